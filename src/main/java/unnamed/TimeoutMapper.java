/*
 * Maps a timeout to an immediate future holding an ad request error with code 5 and a timed-out
 * message.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class TimeoutMapper implements AsyncTransform {
  public static final AsyncTransform INSTANCE = new TimeoutMapper();

  @Override
  public final ResultFuture transform(Object input) {
    // The input is always expected to be a timeout.
    TimeoutException e = (TimeoutException) input;
    // The cast above throws ClassCastException for any input that is not a TimeoutException.
    AdRequestError error = new AdRequestError(5, "Timed out "
        + "waiting for ad response.");
    return new ResultFutures.Immediate<>(error);
  }
}
