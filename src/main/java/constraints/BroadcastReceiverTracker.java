/*
 * A constraint tracker whose tracking is driven by a broadcast receiver: startTracking registers
 * the single receiver instance on the application context with the subclass's filter, and
 * stopTracking unregisters that same instance.
 */
package constraints;

import android.content.Context;
import android.content.IntentFilter;

import callbacks.CallbackReceiver;

import logging.WorkLogger;

import executors.WorkExecutor;

public abstract class BroadcastReceiverTracker extends ConstraintTracker {
  public final CallbackReceiver receiver = new CallbackReceiver(this, 4);

  public BroadcastReceiverTracker(Context context, WorkExecutor taskExecutor) {
    super(context, taskExecutor);
  }

  @Override
  public final void startTracking() {
    WorkLogger.get().log(BroadcastReceiverTags.TAG, this.getClass().getSimpleName() + ": registering receiver");
    this.appContext.registerReceiver(this.receiver, this.getIntentFilter());
  }

  @Override
  public final void stopTracking() {
    WorkLogger.get().log(BroadcastReceiverTags.TAG, this.getClass().getSimpleName() + ": unregistering receiver");
    this.appContext.unregisterReceiver(this.receiver);
  }

  /**
   * Subclasses choose which broadcasts reach the receiver; the filter is asked for on each
   * startTracking call.
   */
  public abstract IntentFilter getIntentFilter();
}
