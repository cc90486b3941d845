/*
 * Applies the saved language to the whole application. attachBaseContext wraps the base context
 * with ActionHandler.applyLocale before the framework uses it, and onConfigurationChanged
 * reapplies it after each configuration change; with no saved language the system locale stays.
 */
package com.zaldeno.qibla_tracker

import android.content.Context
import android.content.res.Configuration
import application.BaseApplication
import app.launch.ActionHandler
import app.prefs.ConstantsHolder

class App : BaseApplication() {
    override fun attachBaseContext(base: Context) {
        val language = ConstantsHolder.DEFAULT.getSavedLanguage(base)
        super.attachBaseContext(if (language != null) ActionHandler.applyLocale(base, language) else base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val language = ConstantsHolder.DEFAULT.getSavedLanguage(this)
        if (language != null) {
            ActionHandler.applyLocale(this, language)
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

}
