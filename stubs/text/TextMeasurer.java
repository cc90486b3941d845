// Stand-in for the private state of material's TextDrawableHelper (its dirty flag and delegate have no public getter in material 1.2.1): text width dirtiness and the drawable to tell.
package text;

import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;

import java.lang.ref.WeakReference;

public class TextMeasurer {
    public boolean textDirty = true;
    public final WeakReference<TextDrawableDelegate> listenerRef;

    public TextMeasurer(TextDrawableDelegate listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
