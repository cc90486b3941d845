// Stand-in for the Google Analytics v4 SDK's app tracker type (not served).
package app.analytics2;

public class AppTracker {
}
