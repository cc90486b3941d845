/*
 * Font callback whose target type depends on kind: kind 0 holds a Chip, and every other kind holds
 * a TextMeasurer. For a measurer, the refresh marks its text dirty and then asks the ChipDrawable
 * behind its listener reference to recompute text size and redraw. Failures and successes on that
 * path both run the same refresh.
 */
package ui.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;

import text.TextMeasurer;

public final class TypefaceListener extends com.google.android.material.resources.TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    public TypefaceListener(Object obj, int i6) {
        super();
        this.kind = i6;
        this.target = obj;
    }

    /**
     * The failure reason is ignored. Kind 0 does nothing on failure, so the chip keeps its current
     * typeface.
     */
    public final void onFontRetrievalFailed(int i6) {
        switch (this.kind) {
            case 0:
                break;
            default:
                TextMeasurer measurer = (TextMeasurer) this.target;
                measurer.textDirty = true;
                // The reference may be empty. In that case only the dirty flag changes and nothing
                // is redrawn.
                TextDrawableDelegate listener = (TextDrawableDelegate) measurer.listenerRef.get();
                if (listener != null) {
                    // The cast assumes the delegate is a ChipDrawable; a delegate of any other
                    // type would throw.
                    ChipDrawable drawable = (ChipDrawable) listener;
                    drawable.onTextSizeChange();
                    drawable.invalidateSelf();
                    break;
                }
                break;
        }
    }

    /**
     * Kind 0 reapplies the chip text, which the drawable holds whether or not it draws it, then
     * relayouts. Other kinds refresh only when z6 is false.
     */
    public final void onFontRetrieved(Typeface typeface, boolean z6) {
        int i6 = this.kind;
        Object obj = this.target;
        switch (i6) {
            case 0:
                Chip chip = (Chip) obj;
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                chip.setText(chipDrawable.getText());
                // requestLayout is followed by invalidate so that both the size and the pixels
                // reflect the new typeface.
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!z6) {
                    TextMeasurer measurer = (TextMeasurer) obj;
                    // This path matches onFontRetrievalFailed, so a failed font load refreshes the
                    // measurer exactly as a loaded one does.
                    measurer.textDirty = true;
                    TextDrawableDelegate listener = (TextDrawableDelegate) measurer.listenerRef.get();
                    if (listener != null) {
                        ChipDrawable drawable = (ChipDrawable) listener;
                        drawable.onTextSizeChange();
                        drawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
