/*
 * Supplies the dialogs and the last step of a location permission request made from a
 * PermissionDetailActivity. The two dialog methods read their texts from the activity's resources
 * and pass them to PermissionRequest.showRequestDialog, together with the request and result
 * objects held in the scope. They differ only in the message and the boolean flag. onResult then
 * checks the current fine-location permission to decide whether to leave for the compass screen.
 */
package permissions.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zaldeno.qibla_tracker.R;
import com.zaldeno.qibla_tracker.compass.MainActivity;
import com.zaldeno.qibla_tracker.permission.PermissionDetailActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import requests.PermissionRequest;
import requests.PermissionRequestResult;
import scopes.SettingsHolder;
import app.billing.TaggedHolder;

public final class PermissionDialogs implements PermissionRequest.ExplainCallback, PermissionRequest.SettingsCallback, PermissionRequest.ResultCallback {

    public final PermissionDetailActivity activity;

    public final void showRationale(TaggedHolder scope, List permissions) {
        // reading a static of the activity makes sure its class is initialized
        int classInit = PermissionDetailActivity.DEFAULT_VALUE;
        Context context = activity;
        // These Kotlin checks throw if the activity or the scope is null, before any resource is
        // read.
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(scope, "scope");
        String message = context.getString(R.string.request_location_question);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.request_location_question)");
        String positiveText = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.ok)");
        String negativeText = context.getString(R.string.cancel);
        // The scope's primary and secondary values must be a PermissionRequest and a
        // PermissionRequestResult, or these casts throw ClassCastException.
        PermissionRequest request = (PermissionRequest) scope.primary;
        PermissionRequestResult result = (PermissionRequestResult) scope.secondary;
        request.showRequestDialog(result, true, permissions, message, positiveText, negativeText);
    }


    public final void showSettingsDialog(SettingsHolder scope, ArrayList permissions) {
        // reading a static of the activity makes sure its class is initialized
        int classInit = PermissionDetailActivity.DEFAULT_VALUE;
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(scope, "scope");
        String message = context.getString(R.string.configure_settings_manually);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.configure_settings_manually)");
        String positiveText = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.ok)");
        String negativeText = context.getString(R.string.cancel);
        PermissionRequest request = (PermissionRequest) scope.primary;
        PermissionRequestResult result = (PermissionRequestResult) scope.secondary;
        request.showRequestDialog(result, false, permissions, message, positiveText, negativeText);
    }

    /**
     * The end of the request. Fine location is what the compass screen checks: with it granted the
     * app goes on to the compass screen and this screen closes; without it the screen stays.
     */
    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // allGranted and both lists are ignored; the permission is read again here, so a grant of
        // coarse location alone leaves the screen open.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing after starting MainActivity removes this screen from the back stack, so
            // Back does not return to it.
            activity.finish();
        }
    }

    public PermissionDialogs(PermissionDetailActivity activity) {
        this.activity = activity;
    }

}
