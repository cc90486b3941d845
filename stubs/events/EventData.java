// Stand-in for an unknown SDK's event payload (origin not identified): what the callbacks listeners receive; no members used.
package events;

public class EventData {
}
