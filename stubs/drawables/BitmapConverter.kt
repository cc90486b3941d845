// Stand-in for Coil's internal DrawableUtils.convertToBitmap (not accessible from coil-base 2.5.0): draws a drawable into a new bitmap of the requested config and size.
package drawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.size.pxOrElse
import kotlin.math.roundToInt

object BitmapConverter {
    private const val DEFAULT_SIZE = 512

    /**
     * The drawable's intrinsic size (512 when it has none) is scaled to the requested size; with
     * allowInexact it is never scaled up.
     */
    fun convert(drawable: Drawable, config: Bitmap.Config, size: Size, scale: Scale, allowInexact: Boolean): Bitmap {
        val srcWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: DEFAULT_SIZE
        val srcHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: DEFAULT_SIZE
        val dstWidth = size.width.pxOrElse { srcWidth }
        val dstHeight = size.height.pxOrElse { srcHeight }
        var multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
        if (allowInexact) multiplier = multiplier.coerceAtMost(1.0)
        val width = (multiplier * srcWidth).roundToInt().coerceAtLeast(1)
        val height = (multiplier * srcHeight).roundToInt().coerceAtLeast(1)
        // The config is used as given, so HARDWARE makes createBitmap throw, whereas Coil first
        // converts it to a software config and may return a BitmapDrawable's own bitmap.
        val bitmap = Bitmap.createBitmap(width, height, config)
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = oldBounds
        return bitmap
    }
}
