package paywall;

import android.app.Activity;

import checks.NullChecks;

import com.zaldeno.core.activity.DeepLinkActivity;

import completion.CompletedTask;
import completion.CompletionListener;

public final class DeepLinkFinishListener implements CompletionListener {
  public final DeepLinkActivity activity;

  public DeepLinkFinishListener(DeepLinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete(CompletedTask it) {
    // Finishes the deep link activity once the task completes, whatever the outcome, because the
    // task result is never inspected.
    Activity activity = this.activity;
    NullChecks.checkNotNullParameter(activity, "this$0");
    NullChecks.checkNotNullParameter(it, "it");
    activity.finish();
  }
}
