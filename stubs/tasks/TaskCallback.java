// Stand-in for play-services-tasks' package-private listener holders (zzj/zzl/zzn/zzp): a lock or continuation, a listener, and the task it completes.
package tasks;

public final class TaskCallback extends CompletingListener {
    public final Object target;
    public Object listener;

    public TaskCallback(Object target, Object listener, CompletableTask result) {
        super(result);
        this.target = target;
        this.listener = listener;
    }
}
