/*
 * Returns a suspend block whose steps run strictly in order. The referrer step signals through a
 * CompletableDeferred, and nothing after the await starts until that deferred completes; calling
 * complete again has no effect.
 */
package splashscreen

import android.util.Log
import app.install.InstallReferrerHelper
import app.launch.ActionHandler
import app.sdk.setup.DelayedRunCoroutine
import app.sdk.setup.InitMobileAdsCoroutine
import app.sdk.setup.RegisterCoroutine
import com.zaldeno.qibla_tracker.splash.SplashActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

// The SDK start adds the process-wide lifecycle observer, so it runs once per process; the other
// steps run on every splash start.
private var sdkStarted = false

/**
 * The app's start-up, run from the splash screen: the ads and paywall SDKs, the device
 * registration with the entitlement backend, the install referrer and the onboarding prefetch.
 * Then an entitled user goes straight home and everyone else gets the onboarding paywall.
 */
fun SplashLaunchCoroutine(activity: SplashActivity): suspend CoroutineScope.() -> Unit = {
    if (!sdkStarted) {
        // The flag is set before the start-up call, so a failure is only logged and never retried
        // in this process.
        sdkStarted = true
        InitMobileAdsCoroutine(activity).run().onFailure { Log.e("BAS", "SDK start-up failed", it) }
    }
    RegisterCoroutine(activity) { Log.d("BAS", "Registration step done.") }.run()
    val referrerDone = CompletableDeferred<Unit>()
    DelayedRunCoroutine(activity) { referrerDone.complete(Unit) }.run()
    referrerDone.await()
    ActionHandler.prefetchPresentation(activity, "onboarding")
    if (InstallReferrerHelper(9).awaitSplash(activity).getOrDefault(false)) {
        // Reached only when the check succeeded with true. A failed result or false goes to
        // onboarding through getOrDefault(false).
        activity.navigateToMainActivity()
    } else {
        SplashActivity.launchOnboarding(activity)
    }
}
