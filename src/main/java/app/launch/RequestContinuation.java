package app.launch;

import coroutines.Continuation;
import suspend.ContinuationBase;

/**
 * Saves the state of HttpFetcher.executeRequest across suspension. On resume it stores the result
 * and re-enters executeRequest with itself.
 */
public final class RequestContinuation extends ContinuationBase {
    public final HttpFetcher fetcher;
    public Object result;
    public int state;

    public RequestContinuation(final HttpFetcher fetcher, final Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.fetcher.executeRequest(null, this);
    }
}
