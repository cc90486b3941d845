// Stand-in for play-services-tasks' package-private direct executor (zzt): runs each job on the calling thread.
package support;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
