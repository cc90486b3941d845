// Stand-in for the Google Mobile Ads SDK (not served): the null check of the dependency factories.
package tasks;

public final class TaskChecks {
    private TaskChecks() {
    }

    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
