// Stand-in for play-services-tasks' package-private TaskExecutors.zza (the immediate executor of continuations).
package tasks;

import support.DirectExecutor;

public final class ChainState {
    public static final DirectExecutor immediate = new DirectExecutor();

    private ChainState() {
    }
}
