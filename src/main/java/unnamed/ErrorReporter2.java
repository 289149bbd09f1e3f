/*
 * Records response codes in the reporter's sink, but only while the status-reporting flag reads
 * true. On success, both values of the response's summary pair are recorded, first then second. On
 * failure, a code is recorded only when the whole message matches ERROR_PATTERN.
 */
package unnamed;

import java.util.regex.Matcher;

public final class ErrorReporter2 implements ResultCallback {
    public final ErrorReporter errorReporter;

    public ErrorReporter2(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onSuccess(Object object) {
        // The cast assumes the result is a ResponseEvent; any other type throws
        // ClassCastException.
        ResponseEvent event = (ResponseEvent) object;
        Flag<Boolean> flag = Flags.STATUS_REPORTING;
        if (AppConfig.INSTANCE.flagReader.read(flag).booleanValue()) {
            ErrorReporter.getSink(this.errorReporter).record(event.body.summary.first);
            ErrorReporter.getSink(this.errorReporter).record(event.body.summary.second);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Flag<Boolean> flag = Flags.STATUS_REPORTING;
        // A failure without a message has nothing to match, so it is not recorded.
        if (AppConfig.INSTANCE.flagReader.read(flag).booleanValue() && th.getMessage() != null) {
            Matcher matcher = ErrorReporter.ERROR_PATTERN.matcher(th.getMessage());
            if (matcher.matches()) {
                // Group 1 of the match is parsed as the code; text that is not a valid int throws
                // NumberFormatException.
                ErrorReporter.getSink(this.errorReporter).record(Integer.parseInt(matcher.group(1)));
            }
        }
    }
}
