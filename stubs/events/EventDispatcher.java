// Stand-in for an unidentified SDK's event bus (not served): keeps what is posted, in order.
package events;

import java.util.ArrayList;
import java.util.List;

import eventbatch.EventBatch;

public class EventDispatcher {
    public final List<Object> posted = new ArrayList<>();

    public synchronized void post(Event event) {
        posted.add(event);
    }

    public synchronized void postBatch(EventBatch batch) {
        posted.add(batch);
    }
}
