// Stand-in for the Google Mobile Ads SDK's client registry (not served): the shared instance f holds the client utilities a.
package m7;

public final class p_2 {
    public static final p_2 f = new p_2();

    public final q7.d_2 a = new q7.d_2();
}
