/*
 * The contract shared by the chain steps. The headless fragment, the holders and the dialog
 * buttons call back requestAgain or proceed on it to resume a step.
 */
package requests;

import java.util.List;

/**
 * One task of the permission request chain: request() runs it, requestAgain() asks the system again
 * for the given permissions, and proceed() finishes it and passes on to the next task (or ends the
 * request when there is none).
 */
public interface PermissionRequestResult {

    void request();

    void requestAgain(List<String> permissions);

    void proceed();
}
