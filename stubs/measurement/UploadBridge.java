// Stand-in for Firebase measurement's bridge to the upload controller (not served).
package measurement;

public final class UploadBridge {
    public final CodeHolder holder;

    public UploadBridge(CodeHolder holder) {
        this.holder = holder;
    }
}
