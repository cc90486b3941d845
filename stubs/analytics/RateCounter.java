// Stand-in for the Google Analytics v4 SDK's sampling counter (not served): a time window kept in the owner's preferences.
package analytics;

import base.Component;

public final class RateCounter {
    public final Component owner;
    public final String key;
    public final long windowMillis;

    public RateCounter(Component owner, String key, long windowMillis) {
        this.owner = owner;
        this.key = key;
        this.windowMillis = windowMillis;
    }

    public void reset() {
        ((AnalyticsPrefs) owner).preferences.edit()
                .remove(key.concat(":value"))
                .remove(key.concat(":count"))
                .putLong(key.concat(":start"), System.currentTimeMillis())
                .apply();
    }
}
