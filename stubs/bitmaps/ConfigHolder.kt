// Stand-in for Coil's internal VALID_TRANSFORMATION_CONFIGS (not accessible from coil-base 2.5.0): the bitmap configs a transformation can work on.
package bitmaps

import android.graphics.Bitmap
import android.os.Build

object ConfigHolder {
    @JvmField
    val PREFERRED_CONFIG: Set<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
        setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        setOf(Bitmap.Config.ARGB_8888)
    }
}
