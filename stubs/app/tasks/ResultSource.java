// Stand-in for a callback source of an unidentified SDK (not served).
package app.tasks;

import callbacks.IndexedCallback;
import handlers.IndexedHandler;

public interface ResultSource {
    void addCallbacks(IndexedCallback callback, IndexedHandler handler);
}
