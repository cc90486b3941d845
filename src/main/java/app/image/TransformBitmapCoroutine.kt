/*
 * Turns an ImageResult's drawable into a bitmap and returns a copy of the result with that bitmap
 * wrapped back into a drawable. A BitmapDrawable in a preferred config is reused directly, and
 * anything else goes through BitmapConverter with the request's config, size and scale. The
 * transformations list is walked before the final drawable is built.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toDrawable
import bitmaps.ConfigHolder
import drawables.BitmapConverter
import coil.EventListener as RequestOptions
import coil.request.Options as TargetRequest

suspend fun transformBitmapCoroutine(
    baseResult: ImageResult,
    request: TargetRequest,
    transformations: List<Any>,
    pool: RequestOptions,
    context: Context
): ImageResult {
    var result = baseResult

    val drawable = result.drawable
    // A null bitmap config counts as ARGB_8888 for the PREFERRED_CONFIG check.
    val adjusted = if (drawable is BitmapDrawable && (drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) in ConfigHolder.PREFERRED_CONFIG) {
        drawable.bitmap
    } else {
        BitmapConverter.convert(
            drawable,
            request.config,
            request.size,
            request.scale,
            request.allowInexactSize
        )
    }

    // Transform the bitmap; no transformation can be applied, so a non-empty list fails below
    var processedBitmap: Bitmap? = adjusted
    transformations.forEach { transformation ->
        processedBitmap = null
    }

    // Only the drawable is replaced in the copy, built from the context's resources.
    return result.copy(
        drawable = processedBitmap!!.toDrawable(context.resources)
    )
}
