/*
 * Declares an abstract record type that adds no members of its own to AbstractRecord.
 */
package unnamed;

public abstract class BaseRecord extends AbstractRecord {
}
