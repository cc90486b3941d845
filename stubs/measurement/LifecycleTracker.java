// Stand-in for Firebase measurement's lifecycle tracker (not served).
package measurement;

public class LifecycleTracker extends MeasurementComponent {
    public LifecycleTracker(AppMeasurementCore core) {
        super(core);
    }

    public void initializeTracker() {
        initialize();
    }
}
