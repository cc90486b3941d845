// Stand-in for Firebase measurement's upload service selector (not served).
package measurement;

public final class ServiceSelector {
    public final CodeHolder holder;

    public ServiceSelector(CodeHolder holder) {
        this.holder = holder;
    }
}
