/*
 * Mutable holder for an enabled flag, a name and a Descriptor; the copy constructor copies all
 * three fields, so the copy refers to the same Descriptor object.
 */
package callbacks;

import descriptors.Descriptor;

public final class Options {

    public boolean enabled;
    public String name;
    public Descriptor descriptor;

    public Options() {
    }

    public Options(Options other) {
        this.enabled = other.enabled;
        this.name = other.name;
        this.descriptor = other.descriptor;
    }
}
