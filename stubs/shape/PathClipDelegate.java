// Stand-in for material's package-private ShapeableDelegateV33 (not in material 1.2.1): a path clip of a shapeable view.
package shape;

import android.graphics.Path;

public class PathClipDelegate {
    public final Path clipPath = new Path();
}
