// Stand-in for the Google Mobile Ads SDK (not served): a value a dependency factory creates for each request.
package values;

public final class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
