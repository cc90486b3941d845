// Stand-in for the Google Mobile Ads SDK (not served): the shared default value a dependency factory hands out.
package defaults;

public final class DefaultValues {
    public static final Object VALUE = new Object();

    private DefaultValues() {
    }
}
