// Stand-in for WorkManager (work-runtime, not served): an enqueued operation (Operation); INITIAL_STATE is its in-progress state.
package work;

import app.billing.OperationState;

public interface TrackedOperation {
    OperationState INITIAL_STATE = new OperationState("IN_PROGRESS");
}
