package app.analytics;

import android.net.Uri;

/**
 * AnalyticsUriRequest implements this and always returns the one URI it built at construction.
 */
public interface UriProvider {
    /**
     * Returns the URI.
     */
    public Uri getUri();
}
