// Stand-in for Firebase measurement's upload handler factory (not served).
package measurement;

public final class HandlerFactory {
    public final CodeHolder holder;

    public HandlerFactory(CodeHolder holder) {
        this.holder = holder;
    }
}
