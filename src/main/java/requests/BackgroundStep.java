/*
 * A chain step that settles background location from the API level and the location grants already
 * held. It either hands that single permission to the system and waits, or moves on at once.
 */
package requests;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Collections;

/**
 * Background location, when it is in the special set: asked for alone once foreground location is
 * granted (API 29 and up); below API 29 there is no such permission, so it is dropped.
 */
public final class BackgroundStep extends PermissionChainStep {

    public BackgroundStep(PermissionRequest request) {
        super(request);
    }

    @Override
    public void request() {
        String background = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        if (request.specialPermissions.contains(background)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Removed from the special set, so the result lists neither grant nor deny it.
                request.specialPermissions.remove(background);
            } else if (isGranted(background)) {
                request.grantedPermissions.add(background);
            } else if (isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // Returns here because the chain resumes only when the system's answer reaches
                // this step through the headless fragment.
                request.requestNow(Collections.singletonList(background), this);
                return;
            }
        }
        // Also reached when neither fine nor coarse location is held. In that case background
        // location is left unrecorded and the chain moves on.
        proceed();
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(request.getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
