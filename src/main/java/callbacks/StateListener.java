/*
 * Callback that receives the EventData of a state change.
 */
package callbacks;

import events.EventData;

public interface StateListener {
    void onStateChanged(EventData data);
}
