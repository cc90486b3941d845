package app.launch;

import coroutines.Continuation;
import data.DataHolder;
import suspend.ContinuationBase;

/**
 * Frame for HttpFetcher.fetch. On resume it stores the value in result, then re-enters fetch with
 * this same frame.
 */
public final class ResumeContinuation extends ContinuationBase {
    public final HttpFetcher fetcher;
    public Object argument;
    public DataHolder request;
    public int state;
    public HttpFetcher owner;
    public Object result;

    public ResumeContinuation(final HttpFetcher fetcher, final Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
