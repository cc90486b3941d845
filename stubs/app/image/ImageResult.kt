// Stand-in for Coil's internal EngineInterceptor.ExecuteResult (not accessible from coil-base 2.5.0): the decoded drawable and where it came from.
package app.image

import android.graphics.drawable.Drawable
import coil.decode.DataSource

/**
 * Coil's ExecuteResult also carries a disk cache key, which this class lacks.
 */
data class ImageResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource,
)
