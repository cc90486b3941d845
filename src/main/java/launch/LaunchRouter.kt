/*
 * Gives the activity classes that the app's flows start. @JvmStatic lets Java callers use both as
 * plain static methods.
 */
package launch

import android.content.Context
import com.zaldeno.qibla_tracker.compass.MainActivity
import com.zaldeno.qibla_tracker.splash.SplashActivity

/** Where the app's flows land: the home (compass) screen and the launcher (splash) screen. */
object LaunchRouter {
    @JvmStatic
    fun homeActivityClass(context: Context): Class<*> = MainActivity::class.java

    @JvmStatic
    fun launcherClass(context: Context): Class<*> = SplashActivity::class.java
}
