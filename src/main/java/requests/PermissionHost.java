/*
 * Holds the activity a request starts from.
 */
package requests;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The activity or fragment a permission request runs from.
 */
public final class PermissionHost {

    public FragmentActivity activity;
    /**
     * Stays null unless assigned, because the constructor sets only the activity.
     */
    public Fragment fragment;

    public PermissionHost(FragmentActivity activity) {
        this.activity = activity;
    }
}
