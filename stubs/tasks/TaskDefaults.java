// Stand-in for the Google Mobile Ads SDK (not served): the shared values the dependency factories hand out.
package tasks;

public final class TaskDefaults {
    public static final TaskState VALUE = new TaskState();

    private TaskDefaults() {
    }
}
