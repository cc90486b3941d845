// Stand-in for the Google Mobile Ads SDK (not served): an executor wrapper that logs a task's uncaught exception.
package tasks;

import android.util.Log;

import java.util.concurrent.Executor;

public final class ExecutorHolder implements Executor {
    private final Executor delegate;

    public ExecutorHolder(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
