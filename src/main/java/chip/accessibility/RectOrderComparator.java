/*
 * Orders accessibility nodes by their bounds in the parent so they can be sorted into reading
 * order, with horizontal ties resolved by the rtl flag. Both Rect fields are scratch space
 * overwritten on each compare, so concurrent compares on one instance would overwrite each other's
 * bounds.
 */
package chip.accessibility;

import android.graphics.Rect;

import focus.BoundsProvider;

import java.util.Comparator;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class RectOrderComparator implements Comparator {
    public final boolean rtl;
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();

    public final BoundsProvider owner;

    public RectOrderComparator(boolean rtl, BoundsProvider boundsProvider) {
        this.rtl = rtl;
        this.owner = boundsProvider;
    }

    // Orders by top, then the start edge, then bottom, then the end edge; horizontal order is mirrored for RTL.
    @Override
    public final int compare(Object first, Object second) {
        // Elements are cast to AccessibilityNodeInfoCompat, so a list holding anything else throws
        // ClassCastException.
        Rect rect = this.firstBounds;
        ((AccessibilityNodeInfoCompat) first).getBoundsInParent(rect);
        Rect rect2 = this.secondBounds;
        ((AccessibilityNodeInfoCompat) second).getBoundsInParent(rect2);
        int top1 = rect.top;
        int top2 = rect2.top;
        if (top1 < top2) {
            return -1;
        }
        if (top1 > top2) {
            return 1;
        }
        int left1 = rect.left;
        int left2 = rect2.left;
        boolean isRtl = this.rtl;
        if (left1 < left2) {
            // Example: the tops are equal and the lefts are 10 and 40. Left-to-right gives -1, so
            // the node at 10 comes first; with rtl the result is 1 and the node at 40 comes first.
            return isRtl ? 1 : -1;
        }
        if (left1 > left2) {
            return isRtl ? -1 : 1;
        }
        int bottom1 = rect.bottom;
        int bottom2 = rect2.bottom;
        if (bottom1 < bottom2) {
            return -1;
        }
        if (bottom1 > bottom2) {
            return 1;
        }
        int right1 = rect.right;
        int right2 = rect2.right;
        if (right1 < right2) {
            return isRtl ? 1 : -1;
        }
        if (right1 > right2) {
            return isRtl ? -1 : 1;
        }
        // Nodes with identical bounds tie at 0.
        return 0;
    }
}
