// Stand-in for material's package-private ShapeableDelegateV22 (not in material 1.2.1): a rounded-rectangle clip of a shapeable view.
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

public class RoundRectClipDelegate {
    public ShapeAppearanceModel shapeModel;
    public final RectF bounds = new RectF();
    public float cornerRadius;
}
