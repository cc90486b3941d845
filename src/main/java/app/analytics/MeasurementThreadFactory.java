/*
 * Creates every executor thread as a MeasurementThread named measurement-N. The static counter is
 * shared by all factories, so N starts at 1 and keeps rising.
 */
package app.analytics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {

    public static final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new MeasurementThread(runnable, "measurement-" + threadCount.incrementAndGet());
    }
}
