/*
 * Supplies a ComputationResult through its single getResult method.
 */
package unnamed;

public interface ResultSource<T> {

  ComputationResult getResult();
}
