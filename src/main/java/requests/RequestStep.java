/*
 * A chain step that sends only the normal permissions not yet granted to the system dialog. On a
 * retry it sends them again together with those already granted.
 */
package requests;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Kind 0 asks for the request's normal (runtime) permissions that are not granted yet. Kinds 1 and
 * 2 are the chain's slots for special permissions this app does not ask for: they pass on.
 */
public final class RequestStep extends PermissionChainStep {

    private final int kind;

    public RequestStep(PermissionRequest request, int kind) {
        super(request);
        this.kind = kind;
    }

    @Override
    public void request() {
        if (kind != 0) {
            proceed();
            return;
        }
        List<String> toRequest = new ArrayList<>();
        for (String permission : request.normalPermissions) {
            // Permissions already held are recorded without a prompt. Example: asking for fine and
            // coarse location while coarse is already held puts coarse in grantedPermissions and
            // requests only fine.
            if (ContextCompat.checkSelfPermission(request.getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                request.grantedPermissions.add(permission);
            } else {
                toRequest.add(permission);
            }
        }
        // With every permission already held, the system dialog is skipped entirely.
        if (toRequest.isEmpty()) {
            proceed();
            return;
        }
        request.requestNow(toRequest, this);
    }

    /** Asks again together with the ones already granted (fine location must come with coarse). */
    @Override
    public void requestAgain(List<String> permissions) {
        // LinkedHashSet drops duplicates and keeps the granted permissions first. Example: granted
        // [COARSE] plus a retry of [FINE] asks for [COARSE, FINE].
        Set<String> again = new LinkedHashSet<>(request.grantedPermissions);
        again.addAll(permissions);
        request.requestNow(again, this);
    }
}
