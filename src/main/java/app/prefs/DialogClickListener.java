/*
 * Handles a dialog button click for SplashActivity: variant 0 opens the system location source
 * settings screen, and any other variant cancels the dialog and finishes the activity. Both values
 * are fixed at construction.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeno.qibla_tracker.splash.SplashActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.variant;
        Context context = this.context;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                dialog.cancel();
                ((Activity) context).finish();
                return;
        }
    }

    /**
     * The stored context is the SplashActivity itself, which is why the default branch can cast it
     * back to Activity.
     */
    public DialogClickListener(SplashActivity splashActivity, int i) {
        this.variant = i;
        this.context = splashActivity;
    }
}
