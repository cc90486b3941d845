// Stand-in for a Firebase measurement upload component (not served), counted once when initialized.
package measurement;

public final class ServiceBinding {
    public final CodeHolder holder;
    public boolean initialized;

    public ServiceBinding(CodeHolder holder) {
        this.holder = holder;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        holder.initializedComponents++;
        initialized = true;
    }
}
