// Stand-in for the ListenableFuture privacy-sandbox ads-adservices-java hands back (privacy sandbox not served): a future completed by a coroutine.
package results;

import java.util.concurrent.CompletableFuture;

public class ResultFuture<V> extends CompletableFuture<V> {
}
