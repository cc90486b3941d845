/*
 * Shows a screen with a grant button; each tap builds one permission request for coarse and fine
 * location, plus exact alarms on Android 12 and later. requestPermissions sorts the permissions
 * into an ordinary set and a background set, attaches dialog callbacks and locks the screen
 * orientation. It then hands the request to a fixed chain of steps and starts the chain's head.
 * setupLayout must run before onCreate touches the button, because the binding it assigns is
 * needed there.
 */
package com.zaldeno.qibla_tracker.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.zaldeno.qibla_tracker.R
import common.RequestChain
import app.databinding.GrantButtonBinding
import permissions.ui.PermissionDialogs
import permissions.BackgroundPermission
import requests.BackgroundStep
import requests.FinalStep
import requests.PermissionHost
import requests.PermissionRequest
import requests.PermissionRequestResult
import requests.RequestStep
import requests.SettingsStep
import java.util.LinkedHashSet

@SuppressLint("CustomPermissionScreen")
class PermissionDetailActivity : BaseActivity() {

    /**
     * Assigned only in setupLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GrantButtonBinding

    override fun onReady() {

    }

    override fun setupViewModel() {

    }

    /**
     * Inflates with no parent and attachToRoot false, then gives the root to setContentView;
     * setting lifecycleOwner lets LiveData expressions in the layout refresh while this activity
     * is active.
     */
    override fun setupLayout() {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_permissions_detail, null, false
        )
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }
    fun requestPermissions() {
        val manifestPermissions = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // SCHEDULE_EXACT_ALARM exists only from Android 12 (API 31), so on older devices the list
        // holds just the two location permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            manifestPermissions.add(Manifest.permission.SCHEDULE_EXACT_ALARM)
        }

        val helper = PermissionHost(this)
        // Linked sets keep insertion order and drop duplicates; each permission from the list
        // lands in exactly one of the two sets.
        val deniedPermissions = LinkedHashSet<String>()
        val backgroundPermissions = LinkedHashSet<String>()
        // Whichever of activity and fragment is non-null supplies the target SDK; if both are null,
        // the !! throws.
        val targetSdk = if (helper.activity != null) {
            helper.activity!!.applicationInfo.targetSdkVersion
        } else {
            helper.fragment!!.requireContext().applicationInfo.targetSdkVersion
        }
        for (permission in manifestPermissions) {
            if (BackgroundPermission.permissions.contains(permission)) {
                backgroundPermissions.add(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }

        // On Android 10, and on Android 11 when the app targets below 11, background location may
        // be asked for together with foreground location. In those cases it moves from the
        // background set into the ordinary set.
        if (backgroundPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || (
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.R && targetSdk < Build.VERSION_CODES.R
                        )
            ) {
                backgroundPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                deniedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }

        // The same PermissionHost supplies both activity and fragment, one of which may be null.
        val request = PermissionRequest(helper.activity, helper.fragment, deniedPermissions, backgroundPermissions)
        // Each callback role gets its own PermissionDialogs instance rather than a shared one.
        request.explainCallback = PermissionDialogs(this)
        request.settingsCallback = PermissionDialogs(this)
        request.resultCallback = PermissionDialogs(this)

        // Lock the current orientation while the permissions are requested
        request.originalOrientation = request.getActivity().requestedOrientation
        // Only landscape and portrait get locked; any other configuration value leaves
        // requestedOrientation unchanged. The sensor variants still allow a 180-degree flip within
        // the locked orientation.
        when (request.getActivity().resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE ->
                request.getActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

            Configuration.ORIENTATION_PORTRAIT ->
                request.getActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        val requestChain = RequestChain(21, 0)
        // Steps are added in a fixed order: request step 0, the settings step, request steps 1 and
        // 2, the background step, then the final step.
        requestChain.add(RequestStep(request, 0))
        requestChain.add(SettingsStep(request))
        requestChain.add(RequestStep(request, 1))
        requestChain.add(RequestStep(request, 2))
        requestChain.add(BackgroundStep(request))
        requestChain.add(FinalStep(request))

        // The nullable cast means a null head skips request(), but a head of any other type throws
        // ClassCastException.
        val result = requestChain.head as PermissionRequestResult?
        result?.request()

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * super.onCreate must have led to setupLayout assigning binding before this line, or the
     * lateinit access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnGrant.setOnClickListener {
            requestPermissions()
        }
    }
}
