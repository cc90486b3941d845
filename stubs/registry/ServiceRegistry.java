// Stand-in for the Google Mobile Ads SDK (not served): the registry of the ads SDK's shared services.
package registry;

import util.StringPair;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    /** The overlay launcher; its methods are static, so callers only fetch it. */
    public final Object actionHandler = new Object();
    public final StringPair utils = new StringPair();

    private ServiceRegistry() {
    }
}
