// Stand-in for the Google Mobile Ads SDK (not served): a dependency provider of the ads SDK.
package inject;

public interface InstanceProvider {
    Object provide();
}
