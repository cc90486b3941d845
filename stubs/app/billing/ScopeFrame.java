// Stand-in for the measurement SDK bundled in Google Play services (not served): a variable scope of the script interpreter: its own values, the names declared in it, and its parent.
package app.billing;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;

public final class ScopeFrame {
    public final ScopeFrame parent;
    public final Map<String, n_2> values = new HashMap<>();
    public final Map<String, Boolean> declared = new HashMap<>();

    public ScopeFrame(ScopeFrame parent) {
        this.parent = parent;
    }

    public ScopeFrame createChild() {
        return new ScopeFrame(this);
    }

    /** A null value removes the name from this frame. */
    public void define(String name, n_2 value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }
}
