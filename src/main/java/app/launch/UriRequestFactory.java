/*
 * Creates Coil fetchers for web URIs. create accepts only data whose scheme is exactly "http" or
 * "https" and builds an HttpUriFetcher from the URI string, the options, both lazy sources and the
 * secure flag. Any other scheme returns null, which tells the image loader this factory does not
 * handle the data.
 */
package app.launch;

import android.net.Uri;

import coil.ImageLoader;
import coil.fetch.Fetcher;
import coil.fetch.HttpUriFetcher;
import coil.request.Options;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UriRequestFactory implements Fetcher.Factory {
    public final Lazy primarySource;
    public final Lazy fallbackSource;
    public final boolean secure;

    public UriRequestFactory(final Lazy primarySource, final Lazy fallbackSource, final boolean secure) {
        this.primarySource = primarySource;
        this.fallbackSource = fallbackSource;
        this.secure = secure;
    }

    @Override
    public final Fetcher create(final Object o, final Options options, final ImageLoader loader) {
        // The data must be a Uri; any other type throws ClassCastException here.
        final Uri uri = (Uri)o;
        // The comparison is case-sensitive, so a URI with scheme "HTTPS" returns null.
        if (!(Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https"))) {
            return null;
        }
        return new HttpUriFetcher(uri.toString(), options, this.primarySource, this.fallbackSource, this.secure);
    }
}
