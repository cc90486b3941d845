/*
 * Pairs a request with the step to resume. Both are typed as Object, so the callback that receives
 * them must cast them back before calling requestAgain or proceed.
 */
package scopes;

import requests.PermissionRequest;
import requests.PermissionRequestResult;

/**
 * The scope a permission dialog callback gets: the request (primary) and the chain task to go on
 * with (secondary).
 */
public final class SettingsHolder {

    public final Object primary;
    public final Object secondary;

    public SettingsHolder(PermissionRequest request, PermissionRequestResult chainTask) {
        this.primary = request;
        this.secondary = chainTask;
    }
}
