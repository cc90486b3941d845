/*
 * Lays a child out through the CoordinatorLayout, then reapplies a stored vertical offset with a
 * ViewOffsetHelper, so the offset survives each new layout. A pendingOffset set before layout is
 * applied once at the next onLayoutChild and then cleared.
 */
package coordinator.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {

    public ViewOffsetHelper viewOffsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);

        // The helper is created on the first layout and stays bound to that child.
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(child);
        }

        ViewOffsetHelper helper = this.viewOffsetHelper;
        View view = helper.view;
        // Recorded right after layout, these give the unshifted position that applyOffsets
        // measures from.
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        this.viewOffsetHelper.applyOffsets();
        int offset = this.pendingOffset;
        if (offset != 0) {
            ViewOffsetHelper pendingHelper = this.viewOffsetHelper;
            if (pendingHelper.targetOffset != offset) {
                pendingHelper.targetOffset = offset;
                pendingHelper.applyOffsets();
            }

            this.pendingOffset = 0;
        }

        return true;
    }

    public ViewOffsetBehavior(int i) {
        super();
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

}
