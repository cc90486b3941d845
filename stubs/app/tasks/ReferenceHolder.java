// Stand-in for a reference holder of an unidentified SDK (not served).
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference();
}
