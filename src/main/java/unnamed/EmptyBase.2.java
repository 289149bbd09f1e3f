package unnamed;

/**
 * Declares no members; it is useful only as a type.
 */
public class EmptyBase {
}
