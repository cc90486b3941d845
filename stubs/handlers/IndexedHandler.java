// Stand-in for an indexed handler of an unidentified SDK (not served).
package handlers;

public final class IndexedHandler {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }
}
