/*
 * Builds a ServiceMessages.Section.Entry from the given input and binding, passing null as the
 * third argument.
 */
package unnamed;

public final class ServiceFactory extends AbstractServiceBase {

    @Override
    public Object create(CodedInputStream input, Binding binding) {
        return new ServiceMessages.Section.Entry(input, binding, null);
    }
}
