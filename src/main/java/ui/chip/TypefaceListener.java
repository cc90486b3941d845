package ui.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import text.TextMeasurer;
import text.TextSizeListener;

/**
 * Kind 0 expects a Chip as target and any other kind a TextMeasurer. A mismatched target makes the
 * casts throw.
 */
public final class TypefaceListener extends androidx.leanback.transition.f_2 {
    public final int kind;
    public final Object target;

    public TypefaceListener(Object obj, int i6) {
        super(4);
        this.kind = i6;
        this.target = obj;
    }

    /**
     * Kind 0 ignores this call. Other kinds mark the text dirty and, if a listener is still
     * referenced, resize and redraw its drawable.
     */
    public final void d(int i6) {
        switch (this.kind) {
            case 0:
                break;
            default:
                TextMeasurer measurer = (TextMeasurer) this.target;
                measurer.textDirty = true;
                // When get returns null, only the dirty flag is set.
                TextSizeListener listener = (TextSizeListener) measurer.listenerRef.get();
                if (listener != null) {
                    ChipContentDrawable drawable = (ChipContentDrawable) listener;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    break;
                }
                break;
        }
    }

    /**
     * Kind 0 reapplies the chip text, using the drawable's text when it draws text itself, then
     * relayouts. Other kinds refresh only when z6 is false.
     */
    public final void e(Typeface typeface, boolean z6) {
        int i6 = this.kind;
        Object obj = this.target;
        switch (i6) {
            case 0:
                Chip chip = (Chip) obj;
                ChipContentDrawable chipDrawable = chip.P;
                chip.setText(chipDrawable.drawsText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!z6) {
                    TextMeasurer measurer = (TextMeasurer) obj;
                    measurer.textDirty = true;
                    TextSizeListener listener = (TextSizeListener) measurer.listenerRef.get();
                    if (listener != null) {
                        ChipContentDrawable drawable = (ChipContentDrawable) listener;
                        drawable.onSizeChange();
                        drawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
