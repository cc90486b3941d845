package request;

import checks.NullChecks;

import dispatching.BaseDispatcher;

import futures.FutureBridge;

import jobs.ScopeFactory;

import requests.Dispatcher;
import requests.Request;

import results.ResultFuture;

import scoping.MainDispatchers;

import app.tasks.CoroutineUtils;

public final class RequestHandler {
  public final BaseDispatcher dispatcher;

  public RequestHandler(Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  /**
   * Runs the request in a new coroutine on the main dispatcher, with a fresh scope per call, and
   * exposes it as a future.
   */
  public ResultFuture handleRequest(Request request) {
    NullChecks.checkNotNullParameter(request, "request");
    return FutureBridge.asFuture(CoroutineUtils.async(ScopeFactory.create(MainDispatchers.MAIN), new RequestCoroutine(this, request, null)));
  }
}
