/*
 * Logs, for one placement, whether a paywall presentation is loading. The SDK calls it as a Kotlin
 * function with a Boolean and expects Unit back.
 */
package presentation;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The paywall view's loading callback, bound to one placement: the SDK calls it with true when the
 * presentation starts loading and false when loading has ended, and it logs that state.
 */
public final class PresentationListener implements Function1<Boolean, Unit> {
    public final String placementId;
    public final int kind;

    public PresentationListener(String placementId, int kind) {
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean loading) {
        // Boolean.TRUE.equals treats a null argument like false instead of unboxing it, which
        // would throw.
        Log.d("APP", "Presentation for " + placementId + (Boolean.TRUE.equals(loading) ? " is loading." : " has finished loading."));
        return Unit.INSTANCE;
    }
}
