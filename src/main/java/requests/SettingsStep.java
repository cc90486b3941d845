/*
 * Records the current state of the exact-alarm permission without prompting, then proceeds. Before
 * API 31, or when that permission is not in the special set, nothing is recorded.
 */
package requests;

import android.Manifest;
import android.app.AlarmManager;
import android.os.Build;

/**
 * The special permission granted on a system settings screen rather than by the runtime dialog:
 * exact alarms (an app-op). Whether the app holds it is recorded; it is not asked for here, so it
 * never holds up the location result.
 */
public final class SettingsStep extends PermissionChainStep {

    public SettingsStep(PermissionRequest request) {
        super(request);
    }

    @Override
    public void request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && request.specialPermissions.contains(Manifest.permission.SCHEDULE_EXACT_ALARM)) {
            AlarmManager alarmManager = request.getActivity().getSystemService(AlarmManager.class);
            // A refusal goes into deniedPermissions, so finishRequest then reports allGranted as
            // false even though no prompt was shown.
            if (alarmManager.canScheduleExactAlarms()) {
                request.grantedPermissions.add(Manifest.permission.SCHEDULE_EXACT_ALARM);
            } else {
                request.deniedPermissions.add(Manifest.permission.SCHEDULE_EXACT_ALARM);
            }
        }
        proceed();
    }
}
