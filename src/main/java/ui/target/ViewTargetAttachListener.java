/*
 * Tracks window attachment of a view to drive its current request delegate. Attaching restarts the
 * delegate and marks attached, and detaching disposes it; both callbacks return without effect
 * when no delegate is set, which is the state ClearDelegateContinuation leaves behind.
 */
package ui.target;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import coil.request.ViewTargetRequestDelegate;
import coil.target.GenericViewTarget;

import kotlinx.coroutines.Job;

public final class ViewTargetAttachListener implements View.OnAttachStateChangeListener {
    public ViewWrapper wrapper;
    public Job job;
    public ViewTargetRequestDelegate requestDelegate;
    public boolean attached;
    public final View view;

    public ViewTargetAttachListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDelegate viewTargetRequestDelegate = this.requestDelegate;
        if (viewTargetRequestDelegate == null) {
            return;
        }
        // attached is set only when a delegate exists, and detaching never resets it to false.
        this.attached = true;
        viewTargetRequestDelegate.restart();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate viewTargetRequestDelegate = this.requestDelegate;
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.dispose();
        }
    }
}
