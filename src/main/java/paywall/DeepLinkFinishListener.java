/*
 * Task completion listener that finishes the held DeepLinkActivity as soon as the task completes,
 * without looking at whether the task succeeded or failed.
 */
package paywall;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.core.activity.DeepLinkActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DeepLinkFinishListener implements OnCompleteListener<Void> {
  public final DeepLinkActivity activity;

  public DeepLinkFinishListener(DeepLinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete(Task<Void> it) {
    Activity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    activity.finish();
  }
}
