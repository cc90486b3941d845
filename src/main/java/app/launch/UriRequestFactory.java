package app.launch;

import android.net.Uri;

import checks.NullChecks;
import imageloader.ImageLoaderHandle;
import lazy.LazyValue;
import lazy.SynchronizedLazyValue;
import request.RequestOptions;

/**
 * Hands out an HttpFetcher only for http and https URIs.
 */
public final class UriRequestFactory implements FetcherFactory {
    public final LazyValue primarySource;
    public final LazyValue fallbackSource;
    public final boolean secure;

    public UriRequestFactory(final SynchronizedLazyValue primarySource, final SynchronizedLazyValue fallbackSource, final boolean secure) {
        this.primarySource = primarySource;
        this.fallbackSource = fallbackSource;
        this.secure = secure;
    }

    /**
     * Any other scheme yields null. Both lazy sources are passed on without being evaluated here.
     */
    @Override
    public final Fetcher createRequest(final Object o, final RequestOptions options, final ImageLoaderHandle loader) {
        final Uri uri = (Uri)o;
        if (!(NullChecks.areEqual(uri.getScheme(), "http") || NullChecks.areEqual(uri.getScheme(), "https"))) {
            return null;
        }
        return new HttpFetcher(uri.toString(), options, this.primarySource, this.fallbackSource, this.secure);
    }
}
