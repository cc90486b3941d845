/*
 * Callback that receives the EventData of a result.
 */
package callbacks;

import events.EventData;

public interface ResultListener {
    void onResult(EventData data);
}
