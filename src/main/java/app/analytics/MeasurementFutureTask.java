/*
 * Reports failures of tasks run by MeasurementExecutor before recording them on the future.
 */
package app.analytics;

import android.util.Log;

import java.util.concurrent.FutureTask;

/**
 * {@link java.util.concurrent.FutureTask} that properly passes the exceptions to the
 * exception handler.
 */
public final class MeasurementFutureTask<T> extends FutureTask<T> {
    public final MeasurementExecutor executor;

    public MeasurementFutureTask(MeasurementExecutor executor, Runnable runnable, T result) {
        super(runnable, result);
        this.executor = executor;
    }

    @Override
    public final void setException(Throwable t) {
        // The handler is read at failure time, so one set on the service later still applies.
        // Without it, the failure is only logged, and only when GAv4 error logging is enabled.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
                executor.service.exceptionHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        } else if (Log.isLoggable("GAv4", Log.ERROR)) {
            Log.e("GAv4", "MeasurementExecutor: job failed with " + t);
        }
        // Calling super still stores the exception, so get() on the future throws
        // ExecutionException.
        super.setException(t);
    }
}
