/*
 * Runs each request in a RequestCoroutine started with async on a scope over the main dispatcher,
 * and returns that deferred wrapped as a ResultFuture so callers get a future instead of
 * suspending.
 */
package request;

import kotlin.jvm.internal.Intrinsics;

import dispatching.BaseDispatcher;

import futures.FutureBridge;

import kotlinx.coroutines.CoroutineScopeKt;

import requests.Dispatcher;
import requests.Request;

import results.ResultFuture;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RequestHandler {
  public final BaseDispatcher dispatcher;

  public RequestHandler(Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  public ResultFuture handleRequest(Request request) {
    Intrinsics.checkNotNullParameter(request, "request");
    // Each call makes a fresh scope, so requests share no parent job and one request's failure
    // does not cancel the others.
    return FutureBridge.asFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestCoroutine(this, request, null)));
  }
}
