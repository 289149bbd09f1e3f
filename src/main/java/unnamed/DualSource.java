/*
 * Exposes a source side and a sink side on top of BaseSource.
 */
package unnamed;

public interface DualSource
	extends BaseSource
{
	SourceSide getSource();

	SinkSide getSink();

}
