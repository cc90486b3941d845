// Stand-in for the Google Mobile Ads SDK (not served): the shared values the dependency factories hand out.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskDefaults {
    public static final TaskState VALUE = new TaskState();
    /** Runs each task on the main thread. */
    public static final Executor handler = task -> new Handler(Looper.getMainLooper()).post(task);
    /** The shared background executor. */
    public static final Executor executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "TaskDefaults");
        thread.setDaemon(true);
        return thread;
    });

    private TaskDefaults() {
    }
}
