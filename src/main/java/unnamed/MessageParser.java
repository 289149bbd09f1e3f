package unnamed;

/**
 * Parses one MessageType from a coded stream, using the given binding.
 */
public interface MessageParser<MessageType> {
    MessageType parse(CodedInputStream input, Binding binding);
}
