// Stand-in for material's private Chip$ChipTouchHelper (not public in material 1.2.1): the virtual-view focus state of a Chip's body (0) and close icon (1).
package chips;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class ChipTouchHelper {
    public final Chip chip;
    public final View host;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;

    public ChipTouchHelper(Chip chip) {
        this.chip = chip;
        this.host = chip;
        this.accessibilityManager = (AccessibilityManager) chip.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** A new node for the host (-1), the chip body (0) or the close icon (1). */
    public AccessibilityNodeInfoCompat obtainNodeInfo(int virtualViewId) {
        if (virtualViewId == -1) {
            AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain(host);
            ViewCompat.onInitializeAccessibilityNodeInfo(host, node);
            // Unlike ExploreByTouchHelper, which adds each visible virtual view to the host node
            // as a child, this host node lists no virtual children.
            return node;
        }
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        node.setClassName("android.view.View");
        node.setPackageName(host.getContext().getPackageName());
        node.setSource(host, virtualViewId);
        node.setParent(host);
        node.setEnabled(chip.isEnabled());
        node.setFocusable(true);
        node.setFocused(keyboardFocusedId == virtualViewId);
        boolean accessibilityFocused = accessibilityFocusedId == virtualViewId;
        node.setAccessibilityFocused(accessibilityFocused);
        node.addAction(accessibilityFocused
                ? AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                : AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS);
        node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
        RectF bounds = new RectF(0, 0, chip.getWidth(), chip.getHeight());
        if (virtualViewId == 1) {
            node.setContentDescription(chip.getCloseIconContentDescription());
            if (chip.getChipDrawable() instanceof ChipDrawable) {
                ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
            }
        } else {
            node.setContentDescription(chip.getText());
        }
        node.setBoundsInParent(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return node;
    }

    /** Sends an accessibility event of the given type for a virtual view, while accessibility is on. */
    public boolean sendEvent(int virtualViewId, int eventType) {
        if (virtualViewId == Integer.MIN_VALUE || !accessibilityManager.isEnabled()) {
            return false;
        }
        ViewParent parent = host.getParent();
        if (parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        if (virtualViewId == -1) {
            host.onInitializeAccessibilityEvent(event);
        } else {
            // ExploreByTouchHelper fills this event with the virtual view's node text and content
            // description, and throws when both are missing; here the event carries neither.
            event.setEnabled(true);
            event.setClassName("android.view.View");
            event.setPackageName(host.getContext().getPackageName());
            event.setSource(host, virtualViewId);
        }
        return parent.requestSendAccessibilityEvent(host, event);
    }

    /** Moves the keyboard focus to a virtual view; false when the host cannot take focus or it is already there. */
    public boolean requestKeyboardFocus(int virtualViewId) {
        if (!host.isFocused() && !host.requestFocus()) {
            return false;
        }
        if (keyboardFocusedId == virtualViewId) {
            return false;
        }
        if (keyboardFocusedId != Integer.MIN_VALUE) {
            clearKeyboardFocus(keyboardFocusedId);
        }
        keyboardFocusedId = virtualViewId;
        // Unlike ExploreByTouchHelper, no onVirtualViewKeyboardFocusChanged call comes before this
        // event, here or in clearKeyboardFocus, so the Chip hears of no focus change.
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /** Clears the keyboard focus of a virtual view; false when that view does not hold it. */
    public boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }
}
