package app.image

import app.launch.ImageSource
import imaging.RequestData
import imaging.RequestOptions
import kotlin.jvm.internal.Ref
import ui.target.ImageTarget
import ui.target.TargetRequest

suspend inline fun fetchImageCoroutine(
    engine: ImageEngine,
    transformedSource: Ref.ObjectRef<ImageSource>,
    headers: Ref.ObjectRef<RequestData>,
    drawable: ImageTarget,
    tag: Any?,
    requestOptions: Ref.ObjectRef<TargetRequest>,
    defaultRequestOptions: RequestOptions
): Any? {

    // Each Ref holder's element is read once, at call time. Later reassignments of those refs are
    // not seen by this load.
    return engine.load(transformedSource.element, headers.element, drawable, tag, requestOptions.element, defaultRequestOptions)
}
