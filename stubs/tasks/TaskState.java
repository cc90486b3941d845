// Stand-in for the Google Mobile Ads SDK (not served): the shared state object a dependency factory hands out.
package tasks;

public final class TaskState {
}
