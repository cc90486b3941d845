/*
 * Moves a view to a target vertical offset from its recorded layout position, and back to its
 * recorded left edge.
 */
package coordinator.behavior;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {

    public int layoutTop;
    public int layoutLeft;
    public int targetOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // Shifts by the difference only: with layoutTop 50, top 50 and target 30 it moves 30, and
        // a repeat call moves 0.
        int offsetY = this.targetOffset - (this.view.getTop() - this.layoutTop);
        this.view.offsetTopAndBottom(offsetY);
        this.view.offsetLeftAndRight(0 - (this.view.getLeft() - this.layoutLeft));
    }
}
