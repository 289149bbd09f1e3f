package unnamed;

public final class ParserFactory extends AbstractFactory {

    /**
     * Builds a parsed Fragments message from the stream and binding, with null as the third
     * argument.
     */
    @Override
    public Object create(CodedInputStream stream, Binding binding) {
        return new FragmentProto.Fragments.Parsed(stream, binding, null);
    }
}
