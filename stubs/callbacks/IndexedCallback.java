// Stand-in for an indexed callback of the Google Analytics v4 SDK (not served): a shared result reference and an index.
package callbacks;

import java.util.concurrent.atomic.AtomicReference;

public final class IndexedCallback {
    public final AtomicReference reference;
    public final int index;

    public IndexedCallback(AtomicReference reference, int index) {
        this.reference = reference;
        this.index = index;
    }
}
