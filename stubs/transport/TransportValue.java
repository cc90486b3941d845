// Stand-in for a value of Google's datatransport runtime (not served): a boxed number its providers hand out.
package transport;

public final class TransportValue {
    public final int value;

    public TransportValue(int value) {
        this.value = value;
    }
}
