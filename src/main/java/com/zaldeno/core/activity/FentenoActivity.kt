/*
 * Shows a paywall presentation for the placement named in the launching intent, then closes and
 * runs a callback supplied by the launcher. onCreate uses an entry from the shared prefetch map if
 * one is present; otherwise it starts a fetch whose callback receives this activity.
 * showPresentation then either builds the view or closes. closePaywall records onboarding, runs
 * and clears the shared onCloseCallback, and finishes.
 */
package com.zaldeno.core.activity

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zaldeno.qibla_tracker.R
import io.fenteno.ext.PLYPresentation
import io.fenteno.ext.PLYPresentationType
import io.fenteno.ext.PLYPresentationViewProperties
import io.fenteno.ext.Fenteno
import paywall.PaywallFetchCallback
import paywall.FentenoDispatchLambda
import preferences.PreferenceStore
import java.util.LinkedHashMap

class FentenoActivity : AppCompatActivity() {

    private var placementId: String = ""

    /**
     * Both fields are shared by all instances, and launching activities set onCloseCallback just
     * before starting this one.
     */
    companion object {
        @JvmField
        val prefetchedPresentations = LinkedHashMap<String, PLYPresentation?>()
        @JvmField
        var onCloseCallback: (() -> Unit)? = null
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fenteno)

        // Invalid placement: closed like a failed fetch.
        placementId = intent.getStringExtra("placement_id") ?: return closePaywall()

        Log.d("CoreLog", "Start Fenteno screen: $placementId")
        // A map entry holding null counts as a miss and triggers a fetch.
        val cachedPresentation = prefetchedPresentations[placementId]
        if (cachedPresentation != null) {
            showPresentation(cachedPresentation)
        } else {
            Log.d("CoreLog", "Fetching presentation for $placementId")
            Fenteno.fetchPresentationForPlacement(placementId, PaywallFetchCallback(placementId, this))
        }
    }

    fun showPresentation(presentation: PLYPresentation?) {
        Log.d("CoreLog", "Displaying prefetched presentation for ${presentation?.placementId}")
        // A null presentation has a null type and lands in the else branch, which closes the
        // screen.
        val buildView = when (presentation?.type) {
            PLYPresentationType.NORMAL, PLYPresentationType.FLOW -> presentation?.buildView(
                this,
                PLYPresentationViewProperties({ closePaywall() }),
                FentenoDispatchLambda(this, 1)
            )

            PLYPresentationType.DEACTIVATED -> {
                Log.d("CoreLog", "Paywall is deactivated (Which means there is no screen)")
                closePaywall()
                null
            }

            else -> {
                Log.e("CoreLog", "Unhandled paywall type or error")
                closePaywall()
                null
            }
        }
        // Only a built view replaces the placeholder layout; the closing branches yield null and
        // leave it.
        buildView?.let { setContentView(it) }
    }

    fun handleFetchFailure() {
        closePaywall()
    }

    fun closePaywall() {
        Log.d("CoreLog", "Fenteno screen is closed.")
        // A missing placement extra leaves placementId empty, so that early close writes no
        // onboarding flag.
        if (placementId == "onboarding") {
            Log.d("CoreLog", "Store that we have displayed our onboarding.")
            val prefs = PreferenceStore.getInstance(this)
            prefs.putBoolean("onboarding_displayed", true)
        }
        onCloseCallback?.invoke()
        // Cleared after the call so that a second close in this instance does not run the callback
        // again.
        onCloseCallback = null
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        onCloseCallback = null
    }
}
