// Stand-in for Google datatransport's backend registry (not served); only its type is named.
package backends;

public interface EventTransport {
}
