// Stand-in for kotlinx-coroutines' LimitedDispatcher, whose dispatcher field and task queue are private: a queue in front of a delegate dispatcher.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedExecutor extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedExecutor(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Only queues the block, whereas LimitedDispatcher would start a worker on its delegate to
        // run it.
        queue.add(block);
    }

    public Runnable nextTask() {
        return queue.poll();
    }
}
