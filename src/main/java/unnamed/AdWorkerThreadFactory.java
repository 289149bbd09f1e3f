/*
 * Creates threads for an executor and names each one with a fixed prefix plus a running number
 * that starts at 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory for AdWorker threads, numbered from 1.
 */
public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable r) {
        // getAndIncrement is atomic, so concurrent calls get distinct numbers: #1, then #2, and so
        // on.
        return new Thread(r, FieldHelper.concat(25, "AdWorker(NG) #", counter.getAndIncrement()));
    }
}
