/*
 * Base for trackers that watch a device condition and tell registered listeners when it changes.
 * Listeners sit in an insertion-ordered set guarded by lock, and removing the last one stops
 * tracking. setState stores a changed state and hands a snapshot of the listeners to the task
 * executor for notification. Subclasses supply readState, startTracking and stopTracking.
 */
package constraints;

import android.content.Context;

import callbacks.NotifyListenersTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import executors.WorkExecutor;

import listeners.ConstraintStateListener;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class ConstraintTracker {
  public final Context appContext;

  public final Object lock;
  public final LinkedHashSet listeners;
  public Object state;
  public final WorkExecutor taskExecutor;

  public ConstraintTracker(Context context, WorkExecutor taskExecutor) {
    this.taskExecutor = taskExecutor;
    Context appContext = context.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
    this.appContext = appContext;
    this.lock = new Object();
    this.listeners = new LinkedHashSet();
  }

  public final void removeListener(ConstraintStateListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    synchronized (this.lock) {
      // Tracking stops only when this call really removed the listener and left the set empty;
      // removing an unknown listener does nothing.
      if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
        this.stopTracking();
      }
    }
  }

  public final void setState(Object newState) {
    synchronized (this.lock) {
      Object oldState = this.state;
      // An equal new state is dropped without notifying; a null old state always falls through, so
      // the first state set notifies.
      if (oldState != null && oldState.equals(newState)) {
        return;
      }
      this.state = newState;
      // The copy is taken under the lock, so the executor's task works on a fixed list even if
      // listeners change later.
      List listenersList = CollectionsKt.toList(this.listeners);
      ((Executor) ((WorkExecutor) taskExecutor).executor)
          .execute(new NotifyListenersTask(21, listenersList, this));
    }
  }

  public abstract Object readState();

  public abstract void startTracking();

  public abstract void stopTracking();
}
