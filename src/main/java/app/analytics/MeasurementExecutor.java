/*
 * Runs tasks one at a time on a single background thread with an unbounded queue. Core timeout
 * lets that thread exit after a minute idle, and a new one is made for the next task.
 */
package app.analytics;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementExecutor extends ThreadPoolExecutor {
    public final AnalyticsService service;

    public MeasurementExecutor(AnalyticsService service) {
        super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.service = service;
        setThreadFactory(new MeasurementThreadFactory());
        allowCoreThreadTimeOut(true);
    }

    /**
     * Runnables given to submit are wrapped in MeasurementFutureTask so their failures reach the
     * service's exception handler.
     */
    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T t) {
        return new MeasurementFutureTask(this, runnable, t);
    }
}
