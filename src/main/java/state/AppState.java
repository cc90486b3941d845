package state;

/**
 * Process-wide state of the language picker.
 */
public final class AppState {
    /** Index of the saved language in the picker's list (0 is "en"). */
    public static int languageIndex;
}
