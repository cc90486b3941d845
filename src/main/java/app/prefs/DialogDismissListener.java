/*
 * On dismissal, variant 0 runs the held Runnable if one was given, and any other variant clears
 * field f on the held kd.e_2 object. The target's type must match the variant, or the cast throws
 * ClassCastException.
 */
package app.prefs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final Object target;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                Runnable runnable = (Runnable) obj;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                // A null target here fails the Kotlin parameter check with NullPointerException.
                kd.e_2 owner = (kd.e_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.f = null;
                return;
        }
    }

    public DialogDismissListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
