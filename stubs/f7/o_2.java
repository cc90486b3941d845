// Stand-in for the Google Mobile Ads SDK's publisher privacy personalization state (not served); L is its value.
package f7;

public enum o_2 {
    DEFAULT(0),
    ENABLED(1),
    DISABLED(2);

    public final int L;

    o_2(int value) {
        this.L = value;
    }
}
