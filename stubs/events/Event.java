// Stand-in for an event type of an unidentified SDK's event bus (not served).
package events;

public class Event {
}
