package application

import android.app.Application

/** The app's application base. */
open class BaseApplication : Application()
