// Stand-in for the Google Mobile Ads SDK (not served): a dependency source of the ads SDK.
package source;

public interface ValueSource {
    Object get();
}
