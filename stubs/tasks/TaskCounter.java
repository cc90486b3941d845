// Stand-in for play-services-tasks' package-private continuation listeners (zzd/zzf): a continuation and the task it completes.
package tasks;

import com.google.android.gms.tasks.Continuation;

public final class TaskCounter extends CompletingListener {
    public final Continuation continuation;

    public TaskCounter(Continuation continuation, CompletableTask result) {
        super(result);
        this.continuation = continuation;
    }
}
