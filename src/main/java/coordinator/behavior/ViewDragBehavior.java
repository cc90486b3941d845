/*
 * Vertical drag handling for a child positioned by ViewOffsetBehavior. onInterceptTouchEvent
 * decides whether the parent takes over a move, and onTouchEvent then follows the gesture. Both
 * share the active pointer id, the last Y, the dragging flag and an optional VelocityTracker,
 * which each method feeds with any event that reaches its end.
 */
package coordinator.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import drag.DragSupport;

public abstract class ViewDragBehavior extends ViewOffsetBehavior {

    public VelocityTracker velocityTracker;
    public int activePointerId = -1;
    public int lastMotionY;
    /**
     * -1 means not read yet; the first intercepted event loads the platform touch slop.
     */
    public int touchSlop = -1;
    public boolean dragging;

    public ViewDragBehavior() {
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        int pointerId;
        int pointerIndex;
        int y;
        if (this.touchSlop < 0) {
            ViewConfiguration configuration = ViewConfiguration.get(parent.getContext());
            this.touchSlop = configuration.getScaledTouchSlop();
        }

        switch (ev.getActionMasked()) {
            case 0:
                this.activePointerId = -1;
                ev.getX();
                ev.getY();
                DragSupport.handleDown(child);
                throw null;
            // On a move (ACTION_MOVE), only an ongoing drag with a tracked pointer can be
            // intercepted; a pointer id or index of -1 means there is no pointer to follow, so the
            // event passes through.
            case 2:
                if (!this.dragging) {
                    break;
                }
                pointerId = this.activePointerId;
                if (pointerId == -1) {
                    return false;
                }

                pointerIndex = ev.findPointerIndex(pointerId);
                if (pointerIndex == -1) {
                    return false;
                }

                y = (int)ev.getY(pointerIndex);
                // Intercepts once the vertical travel exceeds the slop: with lastMotionY 100 and
                // touchSlop 8, y 109 gives 9 > 8 and returns true, while y 108 does not.
                if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
                    lastMotionY = y;
                    return true;
                }
                break;
        }

        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(ev);
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case 1: {
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.addMovement(ev);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                    DragSupport.handleDrag(child);
                    throw null;
                }
            }
            // an up without a tracker ends the drag like a cancel
            case 3: {
                this.dragging = false;
                this.activePointerId = -1;
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            case 2: {
                int pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }

                this.lastMotionY = (int)ev.getY(pointerIndex);
                DragSupport.handleDrag(child);
                throw null;
            }
            case 6: {
                // On a pointer up (ACTION_POINTER_UP), the other of the first two pointers becomes
                // active: lifting index 0 picks index 1, and lifting any other index picks 0.
                int pointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = ev.getPointerId(pointerIndex);
                // Adding 0.5 before the cast rounds a non-negative Y to the nearest pixel, so 10.6
                // becomes 11, whereas the move case truncates.
                this.lastMotionY = (int)(ev.getY(pointerIndex) + 0.5F);
                break;
            }
        }

        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(ev);
        }

        // Reports whether a drag is still in progress, so the result is false once the flag has
        // been cleared above.
        return this.dragging;
    }

    /**
     * The argument is ignored; 0 goes to ViewOffsetBehavior's int constructor, which ignores its
     * argument too.
     */
    public ViewDragBehavior(int i) {
        super(0);
    }

}
