// Stand-in for the Google Mobile Ads SDK (not served): the null check of the dependency factories' values.
package tasks;

public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
