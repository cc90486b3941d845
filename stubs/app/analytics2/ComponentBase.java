// Stand-in for the Google Analytics v4 SDK's component base class (not served): lifecycle checks, context access and logging under the GAv4 tag.
package app.analytics2;

import android.content.Context;
import android.util.Log;

import analytics.AnalyticsBackend;
import analytics.AnalyticsSettings;
import app.analytics.ValueFormatter;
import base.ContextComponent;

public class ComponentBase extends ContextComponent {
    private boolean initialized;

    public ComponentBase(ComponentContext componentContext) {
        super(componentContext);
    }

    protected void onCreate() {
    }

    public final void initialize() {
        onCreate();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkStarted() {
        checkInitialized();
    }

    public final Context getContext() {
        return componentContext.context;
    }

    public final AnalyticsBackend getBackend() {
        return componentContext.backend;
    }

    public final AnalyticsSettings getConfig() {
        return componentContext.config;
    }

    public final void logAt(int level, String message, Object first, Object second, Object third) {
        if (Log.isLoggable("GAv4", level)) {
            StringBuilder sb = new StringBuilder(message);
            for (Object value : new Object[] {first, second, third}) {
                String text = ValueFormatter.format(0, value);
                if (!text.isEmpty()) {
                    sb.append(sb.length() == message.length() ? ": " : ", ").append(text);
                }
            }
            Log.println(level, "GAv4", sb.toString());
        }
    }

    public final void logMessage(String message) {
        logAt(Log.INFO, message, null, null, null);
    }

    public final void debug(String message) {
        logAt(Log.DEBUG, message, null, null, null);
    }

    public final void debugValue(Object value, String message) {
        logAt(Log.DEBUG, message, value, null, null);
    }

    public final void warnValue(Object value, String message) {
        logAt(Log.WARN, message, value, null, null);
    }

    public final void reportError(String message) {
        logAt(Log.ERROR, message, null, null, null);
    }

    public final void reportErrorValue(Object value, String message) {
        logAt(Log.ERROR, message, value, null, null);
    }
}
