// Stand-in for androidx.webkit's WebView provider boundary interface (not served).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
