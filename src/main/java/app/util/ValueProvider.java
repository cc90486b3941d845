package app.util;

/**
 * Provides a value.
 */
public interface ValueProvider {
    /**
     * Returns the value.
     */
    Object getValue();
}
