// Stand-in for androidx.work's TaskExecutor (androidx.work not served): the executor the constraint trackers notify their listeners on.
package executors;

import java.util.concurrent.Executor;

public class WorkExecutor {
    public final Executor executor;

    public WorkExecutor(Executor executor) {
        this.executor = executor;
    }
}
