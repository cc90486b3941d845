/*
 * Builds its URI once, at construction, from a fixed scheme and authority plus the caller's path,
 * and getUri returns that same object on each call.
 */
package app.analytics;

import android.net.Uri;

import app.analytics2.ComponentContext;

import base.ContextComponent;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Component that supplies a URI for the given path.
 */
public final class AnalyticsUriRequest extends ContextComponent implements UriProvider {
    public final Uri uri;

    public AnalyticsUriRequest(ComponentContext componentContext, String path) {
        super(componentContext);
        Preconditions.checkNotEmpty(path);
        Preconditions.checkNotEmpty(path);
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("uri");
        builder.authority("google-analytics.com");
        builder.path(path);
        this.uri = builder.build();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
