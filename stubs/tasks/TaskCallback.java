// Stand-in for play-services-tasks' package-private listener holders (zzj/zzl/zzn/zzp): a lock or continuation, a listener, and the task it completes.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskCallback implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Object target;
    public Object listener;
    public final CompletableTask result;

    public TaskCallback(Object target, Object listener, CompletableTask result) {
        this.target = target;
        this.listener = listener;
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
