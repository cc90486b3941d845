// Stand-in for the paywall SDK's view properties (SDK not served): the placement to show and what
// to run when the user closes the paywall view.
package io.fenteno.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PLYPresentationViewProperties {
    public final String placementId;
    public final Function0<Unit> onClose;

    public PLYPresentationViewProperties(Function0<Unit> onClose) {
        this(null, onClose);
    }

    /** The SDK's full form: only the placement id (0) and the listener (6) are given by the app. */
    public PLYPresentationViewProperties(String placementId, Object a1, Object a2, Object a3, Object a4, boolean a5,
                                         Object presentationListener, Object a7, Object a8, Object a9, Object a10,
                                         int defaultsMask, Object marker) {
        this(placementId, null);
    }

    private PLYPresentationViewProperties(String placementId, Function0<Unit> onClose) {
        this.placementId = placementId;
        this.onClose = onClose;
    }
}
