/*
 * Creates a Fragments.d.h from the given stream and binding, with null as its third argument.
 */
package unnamed;

public final class TaskHandlerFactory extends AbstractFactory {

    @Override
    public Object createHandler(bKa codedInputStream, Binding binding) {
        return new Fragments.d.h(codedInputStream, binding, null);
    }

}
