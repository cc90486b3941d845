/*
 * The base for chain steps, giving each one the shared PermissionRequest and a next link. Steps
 * are wired together by setting next, and each subclass supplies request().
 */
package requests;

import java.util.List;

/**
 * The base of the request chain's steps: proceed() runs the next step, or ends the request after
 * the last one; requestAgain() asks the system again for the given permissions from this step.
 */
public abstract class PermissionChainStep implements PermissionRequestResult {

    public final PermissionRequest request;
    /**
     * Null marks the last step, and proceed() then finishes the request.
     */
    public PermissionChainStep next;

    protected PermissionChainStep(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void requestAgain(List<String> permissions) {
        request.requestNow(permissions, this);
    }

    @Override
    public void proceed() {
        if (next != null) {
            next.request();
        } else {
            request.finishRequest();
        }
    }
}
