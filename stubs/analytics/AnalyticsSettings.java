// Stand-in for the Google Analytics v4 SDK's settings (not served), with its documented defaults. One class for the "AnalyticsConfig" and "AnalyticsSettings" names.
package analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsSettings {
    public static final AtomicReference<Integer> maxHits = new AtomicReference<>(2000);
    public static final AtomicReference<String> hitUrl = new AtomicReference<>("http://www.google-analytics.com/collect");
    public static final AtomicReference<String> secureHitUrl = new AtomicReference<>("https://ssl.google-analytics.com/collect");
    public static final AtomicReference<Long> dispatchDelayMillis = new AtomicReference<>(1800000L);
}
