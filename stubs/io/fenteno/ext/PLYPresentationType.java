// Stand-in for the paywall SDK's presentation type (SDK not served).
package io.fenteno.ext;

public enum PLYPresentationType {
    NORMAL, FALLBACK, DEACTIVATED, FLOW
}
