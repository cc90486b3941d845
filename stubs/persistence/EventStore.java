// Stand-in for Google datatransport's event store (not served); only its type is named.
package persistence;

public interface EventStore {
}
