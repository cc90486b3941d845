/*
 * A fun interface, so Kotlin callers can pass a lambda as onSettingsSaved.
 */
package prefs

/** Told when the prayer settings dialog has saved its settings. */
fun interface SettingsSavedListener {
    fun onSettingsSaved()
}
