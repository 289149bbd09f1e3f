/*
 * Callback with one method taking an AdT and one taking no arguments.
 */
package unnamed;

public interface AdCallback<AdT> {
  void onResult(AdT ad);

  void onReady();
}
