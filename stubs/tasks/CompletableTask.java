// Stand-in for play-services-tasks' package-private zzw (the task a continuation completes), over the public TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletableTask {
    public final CancellationTokenSource cancellation = new CancellationTokenSource();
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>(cancellation.getToken());

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }

    public void setCanceled() {
        cancellation.cancel();
    }
}
