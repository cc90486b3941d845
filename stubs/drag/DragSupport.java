// Stand-in for material's package-private HeaderBehavior drag hooks (not public in material 1.2.1): canDragView and getMaxDragOffset of a plain header.
package drag;

import android.view.View;

public final class DragSupport {
    private DragSupport() {
    }

    /** Whether a touch down may start dragging the child: a plain header cannot be dragged. */
    public static boolean handleDown(View child) {
        return false;
    }

    /** How far the child may be dragged: up by at most its own height. */
    public static int handleDrag(View child) {
        return -child.getHeight();
    }
}
