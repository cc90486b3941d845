/*
 * Turns every broadcast into a tracker refresh. onReceive ignores the intent's contents and reads
 * the tracker's state again.
 */
package callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import constraints.BroadcastReceiverTracker;

/**
 * The receiver a BroadcastReceiverTracker registers (androidx.work's tracker receiver): each
 * broadcast makes the tracker read its state again, and listeners hear of it when it changed.
 */
public final class CallbackReceiver extends BroadcastReceiver {
    public final BroadcastReceiverTracker tracker;
    public final int kind;

    public CallbackReceiver(BroadcastReceiverTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is never inspected, so each broadcast this receiver is registered for costs
        // one readState.
        tracker.setState(tracker.readState());
    }
}
