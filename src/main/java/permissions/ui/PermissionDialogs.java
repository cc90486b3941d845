package permissions.ui;

import android.content.Context;

import com.zaldeno.qibla_tracker.R;
import com.zaldeno.qibla_tracker.permission.PermissionDetailActivity;

import java.util.ArrayList;
import java.util.List;

import permissionrequest.PermissionRequest;
import permissionrequest.PermissionRequestResult;
import runtime.RuntimeUtils;
import scopes.SettingsHolder;
import app.billing.TaggedHolder;

public final class PermissionDialogs {

    public final PermissionDetailActivity activity;

    /**
     * Shows the location-permission rationale. It differs from showSettingsDialog only in the
     * message and in passing true as the second argument of showRequestDialog.
     */
    public final void showRationale(TaggedHolder scope, List permissions) {
        // reading a static of the activity makes sure its class is initialized
        int classInit = PermissionDetailActivity.requestCode;
        Context context = activity;
        // The null checks run before any resource lookup, so a null activity or scope fails here
        // rather than inside getString.
        RuntimeUtils.checkNotNullParameter(context, "this$0");
        RuntimeUtils.checkNotNullParameter(scope, "scope");
        String message = context.getString(R.string.request_location_question);
        RuntimeUtils.checkNotNullExpressionValue(message, "getString(R.string.request_location_question)");
        String positiveText = context.getString(R.string.ok);
        RuntimeUtils.checkNotNullExpressionValue(positiveText, "getString(R.string.ok)");
        String negativeText = context.getString(R.string.cancel);
        // The scope's primary must be a PermissionRequest and its secondary a
        // PermissionRequestResult, or these casts throw ClassCastException.
        PermissionRequest request = (PermissionRequest) scope.primary;
        PermissionRequestResult result = (PermissionRequestResult) scope.secondary;
        request.showRequestDialog(result, true, permissions, message, positiveText, negativeText);
    }


    /**
     * Asks the user to change settings by hand, and passes false where showRationale passes true.
     */
    public final void showSettingsDialog(SettingsHolder scope, ArrayList permissions) {
        // reading a static of the activity makes sure its class is initialized
        int classInit = PermissionDetailActivity.requestCode;
        Context context = activity;
        RuntimeUtils.checkNotNullParameter(context, "this$0");
        RuntimeUtils.checkNotNullParameter(scope, "scope");
        String message = context.getString(R.string.configure_settings_manually);
        RuntimeUtils.checkNotNullExpressionValue(message, "getString(R.string.configure_settings_manually)");
        String positiveText = context.getString(R.string.ok);
        RuntimeUtils.checkNotNullExpressionValue(positiveText, "getString(R.string.ok)");
        String negativeText = context.getString(R.string.cancel);
        PermissionRequest request = (PermissionRequest) scope.primary;
        PermissionRequestResult result = (PermissionRequestResult) scope.secondary;
        request.showRequestDialog(result, false, permissions, message, positiveText, negativeText);
    }

    public PermissionDialogs(PermissionDetailActivity activity) {
        this.activity = activity;
    }

}
