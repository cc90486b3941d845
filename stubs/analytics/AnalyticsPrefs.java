// Stand-in for the Google Analytics v4 SDK's preferences component (not served).
package analytics;

import android.content.SharedPreferences;

import base.Component;

public class AnalyticsPrefs extends Component {
    public final SharedPreferences preferences;
    public RateCounter sampler;

    public AnalyticsPrefs(Object owner, SharedPreferences preferences) {
        super(owner);
        this.preferences = preferences;
    }
}
