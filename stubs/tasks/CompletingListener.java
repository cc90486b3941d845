// Stand-in for play-services-tasks' package-private listeners that complete a task (zzd/zzf/zzj/zzl/zzn/zzp): success, failure and cancellation are handed to the task.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public abstract class CompletingListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final CompletableTask result;

    protected CompletingListener(CompletableTask result) {
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onCanceled() {
        result.setCanceled();
    }
}
