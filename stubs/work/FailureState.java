// Stand-in for WorkManager (work-runtime, not served): the failure state of an operation and its cause (Operation.State.FAILURE).
package work;

import app.billing.OperationState;

public final class FailureState extends OperationState {
    public final Throwable error;

    public FailureState(Throwable error) {
        super("FAILURE (" + error.getMessage() + ")");
        this.error = error;
    }
}
