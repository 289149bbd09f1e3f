/*
 * Binds AbstractFactory's type to Object and adds nothing else.
 */
package unnamed;

public final class ObjectCodec extends AbstractFactory<Object> {
}
