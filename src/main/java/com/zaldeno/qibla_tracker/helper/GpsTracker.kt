/*
 * Keeps the stored coordinates current in two ways. The context constructor takes the newest
 * last-known fix among the enabled providers and writes it at once. A started service registers
 * one shared update broadcast with each enabled provider and removes it when destroyed. Both paths
 * end in the same latitude and longitude settings.
 */
package com.zaldeno.qibla_tracker.helper

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import app.prefs.SharedHelper
import com.zaldeno.qibla_tracker.scheduler.LocationChangedReceiver

/**
 * The location service. Built with a context it stores the device's last known location at once;
 * started, it asks the GPS and network providers for updates, which LocationChangedReceiver
 * stores ("latitude"/"longitude", read by the compass and the prayer times).
 */
class GpsTracker() : Service() {

    constructor(context: Context) : this() {
        lastKnownLocation(context)?.let { store(context, it) }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in PROVIDERS) {
            if (manager.isProviderEnabled(provider)) {
                // A disabled provider is skipped. With both providers off, nothing is requested
                // until the service is started again.
                manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, updates(this))
            }
        }
        // START_STICKY has the system re-create the service after it is killed, and onStartCommand
        // then runs again with a null intent.
        return START_STICKY
    }

    /**
     * removeUpdates matches by an equal PendingIntent. updates rebuilds one with the same request
     * code, target and flags, so this removes the registration made in onStartCommand.
     */
    override fun onDestroy() {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(updates(this))
        super.onDestroy()
    }

    companion object {
        private val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        /**
         * 10 * 60 * 1000 ms is ten minutes.
         */
        private const val MIN_TIME_MS = 10 * 60 * 1000L
        private const val MIN_DISTANCE_M = 1000f

        /** The broadcast that carries location updates to LocationChangedReceiver. */
        fun updates(context: Context): PendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, LocationChangedReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        @SuppressLint("MissingPermission")
        fun lastKnownLocation(context: Context): Location? {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The fix with the latest time wins. With no enabled provider or no cached fix, the
            // result is null and the constructor stores nothing.
            return PROVIDERS.mapNotNull { if (manager.isProviderEnabled(it)) manager.getLastKnownLocation(it) else null }
                .maxByOrNull { it.time }
        }

        fun store(context: Context, location: Location) {
            // The SharedHelper is built only for its side effect of opening the store that the
            // static setField writes through.
            SharedHelper(context)
            SharedHelper.setField(location.latitude, "latitude")
            SharedHelper.setField(location.longitude, "longitude")
        }
    }
}
