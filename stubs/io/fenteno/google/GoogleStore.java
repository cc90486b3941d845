// Stand-in for the paywall SDK's Google Play store connector (SDK not served).
package io.fenteno.google;

public class GoogleStore {
}
