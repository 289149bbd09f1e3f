/*
 * Parses each input stream into a new Messages.ParsedMessage, passing the binding along.
 */
package unnamed;

public final class ResponseFactory extends AbstractFactory
{
  @Override
  public Object create(CodedInputStream is, Binding bind)
  {
    return new Messages.ParsedMessage(is, bind, null);
  }
}
