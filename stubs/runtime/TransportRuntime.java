// Stand-in for Google datatransport's TransportRuntime (not served); its name labels the scheduler's log.
package runtime;

public final class TransportRuntime {
    private TransportRuntime() {
    }
}
