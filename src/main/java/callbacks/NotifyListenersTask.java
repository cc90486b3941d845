/*
 * Delivers the tracker's current state to each listener in a list gathered beforehand.
 */
package callbacks;

import constraints.ConstraintTracker;

import listeners.ConstraintStateListener;

import java.util.List;

/**
 * Tells every listener gathered by ConstraintTracker.setState the tracker's state at the time it
 * runs on the task executor (androidx.work's notify step).
 */
public final class NotifyListenersTask implements Runnable {
    public final int kind;
    public final List listeners;
    public final ConstraintTracker tracker;

    public NotifyListenersTask(int kind, List listeners, ConstraintTracker tracker) {
        this.kind = kind;
        this.listeners = listeners;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // tracker.state is read at run time for each listener, not captured when the task was
        // built. Each element must be a ConstraintStateListener, or the cast throws.
        for (Object listener : listeners) {
            ((ConstraintStateListener) listener).onConstraintChanged(tracker.state);
        }
    }
}
