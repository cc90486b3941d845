// Stand-in for Firebase measurement's trigger worker (not served): hands trigger processing to the worker thread.
package measurement;

public final class TriggerWorker implements Runnable {
    public final MeasurementFrontend frontend;
    public final int type;

    public TriggerWorker(MeasurementFrontend frontend, int type) {
        this.frontend = frontend;
        this.type = type;
    }

    @Override
    public void run() {
        ((AppMeasurementCore) frontend.owner).scheduler.enqueue(frontend::processTriggerQueue);
    }
}
