/*
 * Promise wrapper whose setFailure routes a failure by the channel context's state. When the
 * context is registered, the failure goes to the delegate promise. Otherwise it goes to the
 * channel handler's exceptionCaught. An exception thrown by that handler is logged, with the full
 * stack trace at debug level or a summary at warn level, and is not rethrown.
 */
package unnamed;

public class FailingPromise extends PipelineChannel.DelegatingPromise {

    public final PipelineChannel channel;

    public FailingPromise(PipelineChannel channel, PromiseResult result, PromiseExecutor executor) {
        super(result, executor);
        this.channel = channel;
    }

    @Override
    public PromiseResult setFailure(Throwable cause) {
        if (PipelineChannel.contextOf(channel).registered) {
            promise.setFailure(cause);
        } else {
            try {
                PipelineChannel.handlerOf(channel).exceptionCaught(PipelineChannel.contextOf(channel), cause);
            } catch (Throwable t) {
                if (PipelineChannel.LOGGER.isDebugEnabled()) {
                    PipelineChannel.LOGGER.debug(
                            "An exception {}" +
                                    "was thrown by a user handler's exceptionCaught() " +
                                    "method while handling the following exception:",
                            CommonUtil.stackTraceOf(t), cause);
                } else if (PipelineChannel.LOGGER.isWarnEnabled()) {
                    PipelineChannel.LOGGER.warn(
                            "An exception '{}' [enable DEBUG level for full stacktrace] " +
                            "was thrown by a user handler's exceptionCaught() " +
                            "method while handling the following exception:",
                            t, cause);
                }
            }
        }
        // Both branches return this wrapper, not the delegate promise.
        return this;
    }
}
