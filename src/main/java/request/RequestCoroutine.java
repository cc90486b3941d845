/*
 * A SuspendLambda for one request. create() makes a fresh instance bound to a continuation,
 * invoke() builds one and runs it at once, and invokeSuspend() does the work. The body has no
 * suspension point, so the dispatcher's return value becomes the coroutine's result directly.
 */
package request;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import requests.Request;

/**
 * The coroutine body of RequestHandler.handleRequest: hands the request to the handler's
 * dispatcher and completes with its answer.
 */
public final class RequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequestHandler handler;
    public final Request request;

    public RequestCoroutine(RequestHandler handler, Request request, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestCoroutine(this.handler, this.request, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure. On the first run the result is
        // Unit, so the call goes through.
        ResultKt.throwOnFailure(result);
        return this.handler.dispatcher.dispatch(this.request);
    }
}
