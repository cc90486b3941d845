// Stand-in for Firebase measurement's session component (not served): its session timer ends the session.
package measurement;

public class SessionManager extends MeasurementComponent {
    public final DelayedTask timer = new DelayedTask(() -> getPrefs().sessionId.set(0L));

    public SessionManager(AppMeasurementCore core) {
        super(core);
    }
}
