/*
 * Handles the Play Store install-referrer broadcast. When the action matches and the "referrer"
 * extra is non-empty, the value is URL-decoded as UTF-8 and passed to InstallReferrerHelper, and
 * the launcher activity chosen by LaunchRouter is started in a fresh task. Whatever the action or
 * extra, and whether or not decoding succeeds, the same context and intent are then handed to a
 * new FallbackReceiver(1).
 */
package com.zaldeno.core.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.install.InstallReferrerHelper
import launch.LaunchRouter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import referrer.FallbackReceiver

class InstallReferrerReceiver : BroadcastReceiver() {


    val referrerExtraKey = "referrer"
    val installReferrerAction = "com.android.vending.INSTALL_REFERRER"

    override fun onReceive(context: Context, intent: Intent) {
        if (TextUtils.equals(intent.action, installReferrerAction)) {
            val referrer = intent.getStringExtra(referrerExtraKey)
            if (referrer != null && referrer.isNotEmpty()) {
                try {
                    // URLDecoder turns '+' into a space and %XX escapes into UTF-8 bytes, e.g.
                    // "a%3Db" becomes "a=b".
                    val decodedUrl = URLDecoder.decode(referrer, StandardCharsets.UTF_8.name())
                    if (!decodedUrl.isNullOrEmpty()) {
                        Log.i("BAS", "Deferred deep-link referrer: $decodedUrl")
                        InstallReferrerHelper.applyInstallReferrer(context, decodedUrl)
                        context.startActivity(Intent(context, LaunchRouter.launcherClass(context)).apply {
                            action = Intent.ACTION_VIEW
                            // NEW_TASK is required to start an activity from a receiver context;
                            // CLEAR_TASK, which only works with NEW_TASK, drops any activities
                            // already in that task so the launcher starts fresh.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        })
                    }
                } catch (e: UnsupportedEncodingException) {
                    Log.e("BAS", "Unable to decode referrer. Deferred deep-link url is not correct: ", e)
                } catch (e: IllegalArgumentException) {
                    // A stray or incomplete percent escape, such as "a%3Db%2".
                    Log.e("BAS", "Unable to decode referrer. Deferred deep-link url is not correct: ", e)
                }
                // Reached after the try block, whether decoding succeeded or one of the two
                // exceptions was caught.
                FallbackReceiver(1).onReceive(context, intent)
            } else {
                FallbackReceiver(1).onReceive(context, intent)
            }
        } else {
            FallbackReceiver(1).onReceive(context, intent)
        }
    }

}
