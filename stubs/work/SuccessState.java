// Stand-in for WorkManager (work-runtime, not served): the success state of an operation (Operation.State.SUCCESS).
package work;

import app.billing.OperationState;

public final class SuccessState extends OperationState {
    public SuccessState() {
        super("SUCCESS");
    }
}
