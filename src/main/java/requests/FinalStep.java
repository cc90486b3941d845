/*
 * Ends the chain. Its next link stays null, so proceed() calls finishRequest.
 */
package requests;

/** The chain's last link: it only proceeds, which ends the request and delivers the result. */
public final class FinalStep extends PermissionChainStep {

    public FinalStep(PermissionRequest request) {
        super(request);
    }

    @Override
    public void request() {
        proceed();
    }
}
