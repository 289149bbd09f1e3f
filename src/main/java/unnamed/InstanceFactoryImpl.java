/*
 * Reads each ProtoMessages.Record.Entry from the coded input stream and binding, passing null as
 * the third argument.
 */
package unnamed;

public final class InstanceFactoryImpl extends AbstractFactory
{
    @Override
    public Object create(CodedInputStream codedInputStream, Binding binding)
    {
        return new ProtoMessages.Record.Entry(codedInputStream, binding, null);
    }
}
