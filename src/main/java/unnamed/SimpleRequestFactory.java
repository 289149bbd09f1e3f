/*
 * Creates a SimpleRequest from a code and URL, passing null as the third argument.
 */
package unnamed;

public final class SimpleRequestFactory extends RequestFactory {
  @Override
  public CodedRequest createRequest(int code, String url) {
    return new SimpleRequest(code, url, null);
  }
}
