/*
 * Throws NullPointerException with the message "source" for null, and does nothing otherwise.
 */
package support;

/**
 * What is left of a MediatorLiveData source being plugged in: the source must not be null.
 */
public final class SupportUtils {

    public static void consume(Object source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
    }
}
