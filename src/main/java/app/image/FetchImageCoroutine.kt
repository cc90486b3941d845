/*
 * Reads the current element of each Ref holder at call time and passes them, with the other
 * arguments unchanged, to engine.load, returning that call's result as is.
 */
package app.image

import coil.fetch.SourceResult as ImageSource
import coil.ComponentRegistry as RequestData
import coil.EventListener as RequestOptions
import kotlin.jvm.internal.Ref
import coil.request.ImageRequest as ImageTarget
import coil.request.Options as TargetRequest

suspend inline fun fetchImageCoroutine(
    engine: ImageEngine,
    transformedSource: Ref.ObjectRef<ImageSource>,
    headers: Ref.ObjectRef<RequestData>,
    drawable: ImageTarget,
    tag: Any?,
    requestOptions: Ref.ObjectRef<TargetRequest>,
    defaultRequestOptions: RequestOptions
): Any? {

    return engine.load(transformedSource.element, headers.element, drawable, tag, requestOptions.element, defaultRequestOptions)
}
