// Stand-in for Firebase measurement's indexed delayed job (not served).
package measurement;

public final class IndexedMeasurementTask {
    public final MeasurementFrontend frontend;
    public final AppMeasurementCore core;
    public final int type;

    public IndexedMeasurementTask(MeasurementFrontend frontend, AppMeasurementCore core, int type) {
        this.frontend = frontend;
        this.core = core;
        this.type = type;
    }
}
