// Stand-in for WorkManager (work-runtime, not served): the state of an enqueued operation (Operation.State).
package app.billing;

public class OperationState {
    public final String name;

    public OperationState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
