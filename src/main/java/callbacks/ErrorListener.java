/*
 * Callback that receives the EventData of an error.
 */
package callbacks;

import events.EventData;

public interface ErrorListener {
    void onError(EventData data);
}
