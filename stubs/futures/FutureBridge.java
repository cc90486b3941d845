// Stand-in for privacy-sandbox ads-adservices-java's CoroutineAdapter (privacy sandbox not served): exposes a Deferred as a future.
package futures;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import results.ResultFuture;

public final class FutureBridge {
    private FutureBridge() {
    }

    /** The future completes with the Deferred's value, or exceptionally with its failure or cancellation. */
    public static <T> ResultFuture<T> asFuture(Deferred<? extends T> deferred) {
        ResultFuture<T> future = new ResultFuture<>();
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                future.complete(deferred.getCompleted());
            } else {
                // Cancellation also lands here, while the library adapter cancels its future
                // instead.
                future.completeExceptionally(cause);
            }
            return Unit.INSTANCE;
        });
        return future;
    }
}
