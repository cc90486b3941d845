/*
 * Routes an incoming link URI to a screen, with the home screen as the fallback. onCreate and
 * onNewIntent pass the URI to handleDeepLink, which picks a branch by substring. Before opening
 * the paywall it sets FentenoActivity's shared close callback to openHomeScreen, so closing the
 * paywall leads home.
 */
package com.zaldeno.core.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import ads.InterstitialLauncher
import launch.LaunchRouter
import app.sdk.setup.ReviewCompleteListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.zaldeno.qibla_tracker.R

class DeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fenteno)

        val data = intent.data

        // Without a URI the activity goes straight to the home screen and finishes.
        if (data != null) {
            handleDeepLink(data)
        } else {
            openHomeScreen()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data

        if (data != null) {
            handleDeepLink(data)
        }
    }




    fun handleDeepLink(data: Uri) {
        Log.i("CoreLog", "Received deeplink: $data")

        // Checks run in order on the whole URI text, so the first match wins: a link holding both
        // "sub" and "interstitial" takes the interstitial branch.
        if (data.toString().contains("interstitial")) {
            InterstitialLauncher(this) { openHomeScreen() }

        } else if (data.toString().contains("leave-a-review")) {
            val managerInfo = ReviewManagerFactory.create(applicationContext ?: this)
            val flow = managerInfo.requestReviewFlow()
            flow.addOnCompleteListener(ReviewCompleteListener(managerInfo, this, 1))
        } else if (data.toString().contains("sub")) {
            Log.d("CoreLog", "Setting onClose callback for FentenoActivity.")
            // Must be set before startActivity, because FentenoActivity reads and clears this
            // shared field when it closes.
            FentenoActivity.onCloseCallback = { openHomeScreen() }
            startActivity(Intent(this, FentenoActivity::class.java).apply {
                putExtra("placement_id", "premium_button")
            })
        } else {
            openHomeScreen()
        }
    }

    fun openHomeScreen() {
        startActivity(Intent(baseContext, LaunchRouter.homeActivityClass(this)))
        finish()
     }
}
