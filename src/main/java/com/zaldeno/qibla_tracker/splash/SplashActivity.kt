/*
 * Runs the splash screen: onCreate applies the stored language, shows a transparent loading
 * dialog, hands any deep link to Fenteno, wires the proceed button and starts
 * SplashLaunchCoroutine in the lifecycle scope. onResume records whether the GPS and network
 * location providers are enabled. launchOnboarding reads those flags to choose the close callback
 * before opening FentenoActivity with the onboarding placement. navigateToMainActivity leaves the
 * splash for MainActivity.
 */
package com.zaldeno.qibla_tracker.splash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.compass.main.ViewModelFactory
import app.databinding.TextProceedBinding
import app.launch.ActionHandler
import app.prefs.SharedHelper
import base.BaseActivity
import clicks.ProceedClickListener
import com.zaldeno.core.activity.FentenoActivity
import com.zaldeno.qibla_tracker.R
import com.zaldeno.qibla_tracker.compass.MainActivity
import io.fenteno.ext.Fenteno
import kotlinx.coroutines.launch
import loading.LoadingDialog
import splashscreen.OnCloseCallback
import splashscreen.SplashLaunchCoroutine
import splashscreen.SplashViewModel

class SplashActivity : BaseActivity() {

    lateinit var binding: TextProceedBinding
    lateinit var viewModel: SplashViewModel
    private var locationManager: LocationManager? = null
    private var isGpsEnabled = false
    private var isNetworkEnabled = false
    private lateinit var dialog: LoadingDialog
    override fun initBinding() {
        binding = TextProceedBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        val root: View = binding.root
        // viewModel must already be set by initViewModel when this runs, since reading an
        // uninitialized lateinit property throws.
        binding.viewModel = viewModel
        setContentView(root)
    }

    override fun onSplashFinished() {
    }

    override fun initViewModel() {
        val viewModelFactory = ViewModelFactory(this, 1)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = SharedHelper(this)
        // The language is saved before super.onCreate, so it is stored before the base class's
        // creation work runs.
        ActionHandler.saveLanguage(this, SharedHelper.getField("en", "locale") as String)
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        dialog = LoadingDialog(this, layoutInflater)
        // The transparent window background leaves only the dialog's own layout visible; window!!
        // throws if the dialog has no window.
        dialog.dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.dialog.show()

        // Stored as nullable, but onResume dereferences it with !!, so a missing service would
        // throw there.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        val data = intent.data
        // Only called when the launching intent carries a URI; its return value is not used.
        data?.let { Fenteno.isDeeplinkHandled(it) }

        binding.txtProceed.setOnClickListener(ProceedClickListener(this, 5))

        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = SplashLaunchCoroutine(this))
    }

    override fun onPause() {
        super.onPause()
        dialog.dialog.close()

    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so launchOnboarding sees the provider state from the latest
        // return to the foreground, e.g. after the user turns GPS on in settings.
        isGpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    companion object {
        /*
        * Hides the loading dialog and opens the onboarding placement.
        * The close callback differs depending on whether both the GPS
        * and the network location providers are enabled.
        * */
        fun launchOnboarding(activity: SplashActivity) {
            // Nothing to do once the activity is going away
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            activity.dialog.dialog.close()
            if (activity.isGpsEnabled && activity.isNetworkEnabled) {
                // The callback is registered before startActivity so it is in place when
                // FentenoActivity closes.
                FentenoActivity.onCloseCallback = OnCloseCallback(activity, 0)
                val intent = Intent(activity, FentenoActivity::class.java)
                intent.putExtra("placement_id", "onboarding")
                activity.startActivity(intent)
            } else {
                // Same launch as above; only the second OnCloseCallback argument differs, 1 here
                // against 0 when both providers are on.
                FentenoActivity.onCloseCallback = OnCloseCallback(activity, 1)
                val intent = Intent(activity, FentenoActivity::class.java)
                intent.putExtra("placement_id", "onboarding")
                activity.startActivity(intent)
            }
        }
    }
    fun navigateToMainActivity() {
        Log.i("SplashActivity","Launching MainActivity.")
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }
}
