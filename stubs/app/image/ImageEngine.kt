// Stand-in for the private decode step of Coil's EngineInterceptor (not public in coil-base 2.5.0): decodes a fetched source with the registry's decoders.
package app.image

import coil.ComponentRegistry
import coil.EventListener
import coil.ImageLoader
import coil.fetch.SourceResult
import coil.request.ImageRequest
import coil.request.Options

class ImageEngine(private val imageLoader: ImageLoader) {

    /** Tries the registry's decoders in turn until one decodes the source. */
    suspend fun load(
        source: SourceResult,
        components: ComponentRegistry,
        request: ImageRequest,
        mappedData: Any?,
        options: Options,
        eventListener: EventListener,
    ): ImageResult {
        var searchIndex = 0
        while (true) {
            val (decoder, index) = components.newDecoder(source, options, imageLoader, searchIndex)
                ?: throw IllegalStateException("Unable to create a decoder that supports: $mappedData")
            searchIndex = index + 1
            eventListener.decodeStart(request, decoder, options)
            val decoded = decoder.decode()
            eventListener.decodeEnd(request, decoder, options, decoded)
            if (decoded != null) {
                return ImageResult(decoded.drawable, decoded.isSampled, source.dataSource)
            }
        }
    }
}
