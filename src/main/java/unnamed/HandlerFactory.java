/*
 * Builds a new HandlerImpls.Impl per call from input and extensions, with a null third argument.
 */
package unnamed;

public final class HandlerFactory extends AbstractFactory {
    @Override
    public Object create(MessageInput input, ExtensionLookup extensions) {
        return new HandlerImpls.Impl(input, extensions, null);
    }
}
