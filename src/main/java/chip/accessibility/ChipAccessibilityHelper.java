/*
 * Exposes a chip's virtual children to accessibility services by delegating to a ChipTouchHelper.
 * Node creation and focus lookup read its state. performAction routes each action either to the
 * host view or to focus and click handling for one virtual view. Accessibility focus and keyboard
 * focus are tracked as separate ids in the helper, with Integer.MIN_VALUE meaning none. Each
 * accessibility focus change invalidates the host and sends the matching event.
 */
package chip.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import chips.ChipTouchHelper;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public final class ChipAccessibilityHelper extends AccessibilityNodeProviderCompat {

    public final ChipTouchHelper chipHelper;

    @Override
    public final AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        ChipTouchHelper helper = this.chipHelper;
        // AccessibilityNodeInfo.obtain(info) returns a new node copied from the helper's, so the
        // wrapper handed out is separate from the helper's instance.
        return AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain(helper.obtainNodeInfo(virtualViewId).unwrap()));
    }

    @Override
    public final AccessibilityNodeInfoCompat findFocus(int focusType) {
        ChipTouchHelper helper = this.chipHelper;
        // 2 asks for the accessibility focus, anything else for the keyboard focus
        int focusedId = focusType == 2 ? helper.accessibilityFocusedId : helper.keyboardFocusedId;
        // Integer.MIN_VALUE marks that no virtual view holds the focus
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        // Builds a fresh node for the holder through the same copying path as any other id.
        return createAccessibilityNodeInfo(focusedId);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        boolean result;
        ChipTouchHelper helper = this.chipHelper;
        // Id -1 stands for the host view itself, whose own action handling answers.
        if (virtualViewId != -1) {
            // Action 1 is the platform's focus action and 2 its clear-focus action; both go to the
            // helper's keyboard focus handling.
            if (action != 1) {
                // False is the default for any action not handled below, and for a click on an id
                // other than 0 or 1.
                result = false;
                if (action != 2) {
                    if (action != 64) {
                        if (action != 128) {
                            // 16 is the click action; id 0 triggers the chip's own performClick.
                            if (action == 16) {
                                Chip chip = helper.chip;
                                if (virtualViewId == 0) {
                                    return chip.performClick();
                                }
                                // Id 1 plays the click sound, then runs the chip's close icon
                                // listener; the result is true only when that listener is set.
                                if (virtualViewId == 1) {
                                    result = chip.performCloseIconClick();
                                }
                            }
                        } else {
                            // clear the accessibility focus
                            result = helper.accessibilityFocusedId == virtualViewId;
                            if (result) {
                                helper.accessibilityFocusedId = Integer.MIN_VALUE;
                                helper.host.invalidate();
                                // 65536 is the same focus-cleared event type that is sent when
                                // focus moves below.
                                helper.sendEvent(virtualViewId, 65536);
                            }
                        }
                    } else {
                        // move the accessibility focus, only while touch exploration is on
                        AccessibilityManager accessibilityManager = helper.accessibilityManager;
                        if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                            // Without an enabled service doing touch exploration, the request is
                            // refused and no state changes.
                            result = false;
                        } else {
                            // Requesting focus for the id that already holds it returns false and
                            // sends no events.
                            result = helper.accessibilityFocusedId != virtualViewId;
                            if (result) {
                                // The previous holder gets a focus-cleared event before the new
                                // one gets focused, so only one virtual view holds
                                // the focus at a time.
                                int previousId = helper.accessibilityFocusedId;
                                if (previousId != Integer.MIN_VALUE) {
                                    helper.accessibilityFocusedId = Integer.MIN_VALUE;
                                    helper.host.invalidate();
                                    helper.sendEvent(previousId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                                }
                                helper.accessibilityFocusedId = virtualViewId;
                                helper.host.invalidate();
                                helper.sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                            }
                        }
                    }
                } else {
                    result = helper.clearKeyboardFocus(virtualViewId);
                }
            } else {
                result = helper.requestKeyboardFocus(virtualViewId);
            }
        } else {
            result = helper.host.performAccessibilityAction(action, arguments);
        }
        return result;
    }

    public ChipAccessibilityHelper(ChipTouchHelper touchHelper) {
        super();
        this.chipHelper = touchHelper;
    }
}
