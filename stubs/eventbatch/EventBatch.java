// Stand-in for an event batch type of an unidentified SDK's event bus (not served).
package eventbatch;

public class EventBatch {
}
