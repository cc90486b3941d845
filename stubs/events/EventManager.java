// Stand-in for Google datatransport's synchronization guard (not served); only its type is named.
package events;

public interface EventManager {
}
