// Stand-in for the paywall SDK's purchase outcome (SDK not served).
package io.fenteno.ext;

public enum PLYProductViewResult {
    PURCHASED, CANCELLED, RESTORED
}
