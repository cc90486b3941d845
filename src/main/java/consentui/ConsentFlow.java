/*
 * A process-wide flag, false at process start, which ConsentUpdateSuccessListener sets.
 */
package consentui;

/**
 * Whether the consent flow (update and, if required, the form) has completed in this process.
 */
public final class ConsentFlow {
    public static boolean state;
}
