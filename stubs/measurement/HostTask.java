// Stand-in for Firebase measurement's service-host job (not served).
package measurement;

public final class HostTask implements Runnable {
    public final MeasurementHost host;
    public final int type;

    public HostTask(MeasurementHost host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void run() {
        host.markServiceActive();
    }
}
