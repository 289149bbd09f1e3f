/*
 * Creates a ValueNode from the given input and binding, passing null as its third argument.
 */
package unnamed;

public final class ObjectFactory extends AbstractFactory {
    @Override // unnamed.AbstractFactory
    public Object create(InputSource input, Binding binding) {
        return new Nodes.ValueNode(input, binding, null);
    }
}
