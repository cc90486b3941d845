/*
 * Coordinates one run of the permission chain. Steps call requestNow() or forwardToSettings(),
 * which both go through a single tagged HostFragment. That fragment stores the current request and
 * step, sorts each system answer into the granted and denied sets, and resumes the step either
 * directly or through the explain or settings callback. finishRequest() removes the fragment and
 * reports the sets.
 */
package requests;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.billing.TaggedHolder;
import app.compass.main.DialogClickListener;
import rationale.RationaleDialog;
import scopes.SettingsHolder;

/**
 * A permission request run by a chain of steps: the permissions to ask for (normal ones through the
 * runtime dialog, special ones by their own steps), what became of them, and the callbacks that
 * explain a denial, send the user to the settings after a permanent denial, and get the result.
 * The system is asked through a headless fragment added to the activity.
 */
public class PermissionRequest {

    /** Shows why the denied permissions are needed; the scope holds the request and the chain task. */
    public interface ExplainCallback {
        /**
         * Receives only the permissions denied in the latest round that the system would still
         * explain, not every denial so far.
         */
        void showRationale(TaggedHolder scope, List permissions);
    }

    /** Asks the user to allow the permanently denied permissions in the app's settings. */
    public interface SettingsCallback {
        /**
         * Receives only this round's permanent denials. It is called only when no explainable
         * denial occurred in the round, or when no explain callback is set.
         */
        void showSettingsDialog(SettingsHolder scope, ArrayList permissions);
    }

    /** The end of the request. */
    public interface ResultCallback {
        /**
         * allGranted is true exactly when both denied sets are empty, and deniedList puts the
         * explainable denials before the permanent ones.
         */
        void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
    }

    /**
     * Lets getHostFragment() and finishRequest() find the same fragment again in the fragment
     * manager.
     */
    private static final String FRAGMENT_TAG = "PermissionRequestFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;

    /**
     * Stored as passed, without copying. Steps read these sets, and BackgroundStep may remove from
     * specialPermissions.
     */
    public final Set<String> normalPermissions;
    public final Set<String> specialPermissions;
    /**
     * A granted answer removes a permission from both denied sets, and each kind of denial removes
     * it from the other denied set. LinkedHashSet keeps insertion order for the result lists.
     */
    public final Set<String> grantedPermissions = new LinkedHashSet<>();
    public final Set<String> deniedPermissions = new LinkedHashSet<>();
    public final Set<String> permanentDeniedPermissions = new LinkedHashSet<>();

    public ExplainCallback explainCallback;
    public SettingsCallback settingsCallback;
    public ResultCallback resultCallback;
    public int originalOrientation;

    public PermissionRequest(FragmentActivity activity, Fragment fragment,
                             LinkedHashSet<String> normalPermissions, LinkedHashSet<String> specialPermissions) {
        this.activity = activity;
        this.fragment = fragment;
        this.normalPermissions = normalPermissions;
        this.specialPermissions = specialPermissions;
    }

    public FragmentActivity getActivity() {
        // Falls back to the fragment's activity. requireActivity throws if the fragment is not
        // attached.
        return activity != null ? activity : fragment.requireActivity();
    }

    private FragmentManager getFragmentManager() {
        return fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
    }

    private HostFragment getHostFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        // Reuses the tagged fragment if one is present, so repeated prompts in one run share a
        // single HostFragment and its stored request and step.
        Fragment existing = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (existing instanceof HostFragment) {
            return (HostFragment) existing;
        }
        HostFragment hostFragment = new HostFragment();
        // commitNow attaches the fragment synchronously, before requestNow or forwardToSettings
        // calls into it. AllowingStateLoss lets this run even after the host's state was saved.
        fragmentManager.beginTransaction().add(hostFragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return hostFragment;
    }

    /** Shows the system's permission dialog for these permissions; the answer goes back to the step. */
    public void requestNow(Collection<String> permissions, PermissionRequestResult step) {
        getHostFragment().requestNow(this, step, permissions);
    }

    /**
     * Shows a dialog that cannot be cancelled. Its positive button asks again (reason) or opens the
     * app's settings; its negative button lets the chain go on. With nothing to ask for, it only
     * goes on.
     */
    public void showRequestDialog(PermissionRequestResult step, boolean reason, List<String> permissions,
                                  String message, String positiveText, String negativeText) {
        if (permissions.isEmpty()) {
            step.proceed();
            return;
        }
        RationaleDialog dialog = new RationaleDialog(getActivity(), message, positiveText, negativeText);
        // The dialog cannot be cancelled, so back or a tap outside cannot close it without the
        // chain resuming through a button.
        dialog.setCancelable(false);
        dialog.positiveButton.setOnClickListener(view -> {
            dialog.dismiss();
            if (reason) {
                step.requestAgain(permissions);
            } else {
                forwardToSettings(permissions, step);
            }
        });
        dialog.negativeButton.setOnClickListener(new DialogClickListener(1, dialog, step));
        dialog.show();
    }

    /** Opens the app's settings page; back from it, the step asks for the permissions again. */
    public void forwardToSettings(List<String> permissions, PermissionRequestResult step) {
        getHostFragment().forwardToSettings(this, step, permissions);
    }

    /** Unlocks the orientation, drops the headless fragment and delivers the result. */
    public void finishRequest() {
        // Looks the fragment up by tag rather than through getHostFragment(), which would add a
        // new one if none exists.
        FragmentManager fragmentManager = getFragmentManager();
        Fragment hostFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (hostFragment != null) {
            fragmentManager.beginTransaction().remove(hostFragment).commitAllowingStateLoss();
        }
        getActivity().setRequestedOrientation(originalOrientation);
        if (resultCallback != null) {
            // Example: denied {CAMERA} and permanently denied {RECORD_AUDIO} give deniedList
            // [CAMERA, RECORD_AUDIO] and allGranted false. Two empty denied sets give true, even
            // when grantedPermissions is empty as well.
            List<String> deniedList = new ArrayList<>(deniedPermissions);
            deniedList.addAll(permanentDeniedPermissions);
            resultCallback.onResult(deniedList.isEmpty(), new ArrayList<>(grantedPermissions), deniedList);
        }
    }

    /** The headless fragment that asks the system and gets its answers. */
    public static final class HostFragment extends Fragment {

        private static final int REQUEST_PERMISSIONS = 1;
        private static final int REQUEST_SETTINGS = 2;

        /**
         * Each requestNow or forwardToSettings call overwrites these fields, so an answer always
         * resumes the step of the most recent call.
         */
        private PermissionRequest request;
        private PermissionRequestResult step;
        private List<String> settingsPermissions;

        public HostFragment() {
        }

        void requestNow(PermissionRequest request, PermissionRequestResult step, Collection<String> permissions) {
            this.request = request;
            this.step = step;
            requestPermissions(permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
        }

        void forwardToSettings(PermissionRequest request, PermissionRequestResult step, List<String> permissions) {
            this.request = request;
            this.step = step;
            // Copied, so a later change to the caller's list does not alter what is asked again
            // after the settings screen.
            this.settingsPermissions = new ArrayList<>(permissions);
            // Opens this app's details page, addressed by package URI. Its result comes back in
            // onActivityResult with REQUEST_SETTINGS.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireActivity().getPackageName(), null));
            startActivityForResult(intent, REQUEST_SETTINGS);
        }

        /**
         * Granted ones are recorded; a denial the system would still explain goes to the explain
         * callback, a permanent one to the settings callback; with nothing denied the step goes on.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Also ignores a fragment recreated through its no-arg constructor, because request
            // and step are plain fields that start out null there.
            if (requestCode != REQUEST_PERMISSIONS || request == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            ArrayList<String> permanentlyDenied = new ArrayList<>();
            // permissions and grantResults are parallel arrays. An empty pair records nothing and
            // falls through to step.proceed().
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    request.grantedPermissions.add(permission);
                    request.deniedPermissions.remove(permission);
                    request.permanentDeniedPermissions.remove(permission);
                } else if (shouldShowRequestPermissionRationale(permission)) {
                    denied.add(permission);
                    request.deniedPermissions.add(permission);
                    request.permanentDeniedPermissions.remove(permission);
                } else {
                    // A denial for which shouldShowRequestPermissionRationale returns false is
                    // treated as permanent.
                    permanentlyDenied.add(permission);
                    request.permanentDeniedPermissions.add(permission);
                    request.deniedPermissions.remove(permission);
                }
            }
            // Explainable denials take precedence. If one round has both kinds, only the explain
            // callback runs. Example: an explainable CAMERA and a permanent RECORD_AUDIO call
            // showRationale with [CAMERA] alone. With neither callback set, the denials are only
            // recorded and the step proceeds.
            if (!denied.isEmpty() && request.explainCallback != null) {
                request.explainCallback.showRationale(new TaggedHolder(request, step), denied);
            } else if (!permanentlyDenied.isEmpty() && request.settingsCallback != null) {
                request.settingsCallback.showSettingsDialog(new SettingsHolder(request, step), permanentlyDenied);
            } else {
                step.proceed();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Any result code resumes the step, which asks again for the stored permissions to
            // learn what the user changed in settings.
            if (requestCode == REQUEST_SETTINGS && step != null) {
                step.requestAgain(settingsPermissions);
            }
        }
    }
}
