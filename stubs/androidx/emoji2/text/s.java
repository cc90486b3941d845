// Stand-in for a Google Analytics v4 SDK base class that R8 moved into this package (not served; not an emoji2 class).
package androidx.emoji2.text;

import app.analytics2.ComponentContext;
import base.ContextComponent;

public class s extends ContextComponent {
    public s(ComponentContext componentContext) {
        super(componentContext);
    }
}
