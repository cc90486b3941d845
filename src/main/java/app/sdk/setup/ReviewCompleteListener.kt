/*
 * Receives the result of a review-info request. On success the review flow is launched with the
 * returned ReviewInfo; on failure the exception is logged. Only kind 1 ties the deep link's
 * activity to this. It finishes the activity on failure, or hands the flow's end to
 * DeepLinkFinishListener on success. Other kinds leave the activity open.
 */
package app.sdk.setup

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.zaldeno.core.activity.DeepLinkActivity
import paywall.DeepLinkFinishListener

/**
 * Handles the answer to the in-app review request: with review info the review flow is launched;
 * otherwise the app carries on. Kind 1 is the deep link, which finishes when the flow ends.
 */
class ReviewCompleteListener(
    private val manager: ReviewManager,
    private val activity: Activity,
    private val kind: Int
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val flow = manager.launchReviewFlow(activity, task.result)
            if (kind == 1) flow.addOnCompleteListener(DeepLinkFinishListener(activity as DeepLinkActivity))
        } else {
            Log.w("BAS", "In-app review is not available", task.exception)
            if (kind == 1) activity.finish()
        }
    }
}
