/*
 * Supplies view outlines, with the branch chosen by kind. Kind 0 copies the chip drawable's
 * outline, or sets alpha 0 when the chip has no drawable. Kind 1 sets a rounded rectangle from the
 * delegate's bounds and corner radius. Every other kind uses the delegate's clip path. If a
 * branch's guard fails, the outline is left as it was received.
 */
package ui.chip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import shape.PathClipDelegate;
import shape.RoundRectClipDelegate;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(Object obj, int i6) {
        this.kind = i6;
        this.target = obj;
    }

    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                Drawable chipDrawable = ((Chip) this.target).getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // An alpha of 0 means the outline casts no shadow for a chip without a
                    // drawable.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundRectClipDelegate roundRectDelegate = (RoundRectClipDelegate) this.target;
                // A rounded outline needs both a shape model and non-empty bounds; if either is
                // missing, nothing is set.
                if (roundRectDelegate.shapeModel != null) {
                    RectF rectF = roundRectDelegate.bounds;
                    if (!rectF.isEmpty()) {
                        // The int casts truncate toward zero, so a left edge of 10.7 becomes 10
                        // and a right edge of 99.9 becomes 99.
                        outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundRectDelegate.cornerRadius);
                        return;
                    }
                    return;
                }
                return;
            default:
                PathClipDelegate pathDelegate = (PathClipDelegate) this.target;
                // An empty clip path leaves the outline untouched, since setting an empty path
                // would outline nothing.
                if (!pathDelegate.clipPath.isEmpty()) {
                    outline.setPath(pathDelegate.clipPath);
                    return;
                }
                return;
        }
    }
}
