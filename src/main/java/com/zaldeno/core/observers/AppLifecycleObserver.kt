package com.zaldeno.core.observers

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import foreground.ForegroundCheckAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * The constructor keeps the owner typed as LifecycleOwner, so lifecycleScope can be used on it.
 */
class AppLifecycleObserver(lifecycleOwner: LifecycleOwner, val appContext: Context) : LifecycleObserver {

    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    // The first ON_START comes from the app launch, not from a return to the foreground
    var isFirstStart = true

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        Log.i("BAS", "App is in the background")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        // Only the first ON_START is skipped, so the check runs on every later return to the
        // foreground.
        if (isFirstStart) {
            isFirstStart = false
            return
        }
        Log.i("BAS", "App is in the foreground")
        // The check is launched in the owner's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main, block = ForegroundCheckAction(this, null))
    }
}
