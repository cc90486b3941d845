// Stand-in for the paywall SDK's running mode (SDK not served).
package io.fenteno.ext;

public enum PLYRunningMode {
    Full
}
