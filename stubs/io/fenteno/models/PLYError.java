// Stand-in for the paywall SDK's error (SDK not served).
package io.fenteno.models;

public class PLYError extends Exception {
    public PLYError(String message) {
        super(message);
    }
}
