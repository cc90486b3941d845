/*
 * Records where HttpUriFetcher's network request resumes after a suspension. invokeSuspend stores
 * the incoming result, sets the top bit of state, and calls the fetcher's executeNetworkRequest
 * again. It passes this object as the continuation, so that call can continue from the saved
 * state.
 */
package app.launch;

import coil.fetch.HttpUriFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.Request;

public final class RequestContinuation extends ContinuationImpl {
    public final HttpUriFetcher fetcher;
    public Object result;
    public int state;

    public RequestContinuation(final HttpUriFetcher fetcher, final Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        // executeNetworkRequest is private; its bridge is synthetic, so javac reaches it by reflection.
        try {
            // The fetcher is passed as the first argument of the static bridge and the request as
            // null; an invocation failure is rethrown unchecked.
            return HttpUriFetcher.class.getMethod("access$executeNetworkRequest", HttpUriFetcher.class, Request.class, Continuation.class).invoke(null, this.fetcher, null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
