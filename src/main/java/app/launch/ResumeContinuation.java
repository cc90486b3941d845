/*
 * Resume state for HttpUriFetcher.fetch: invokeSuspend stores the incoming result, flags state,
 * and calls fetch again with this object so it can pick up where it suspended.
 */
package app.launch;

import coil.disk.DiskCache;
import coil.fetch.HttpUriFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final HttpUriFetcher fetcher;
    public Object argument;
    public DiskCache.Snapshot request;
    public int state;
    public HttpUriFetcher owner;
    public Object result;

    public ResumeContinuation(final HttpUriFetcher fetcher, final Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        // The return value is fetch's own result, passed straight back to the coroutine machinery.
        return this.fetcher.fetch(this);
    }
}
