// Stand-in for a Firebase measurement upload component (not served), counted once when initialized.
package measurement;

public final class ServiceMonitor {
    public final CodeHolder holder;
    public boolean initialized;

    public ServiceMonitor(CodeHolder holder) {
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
