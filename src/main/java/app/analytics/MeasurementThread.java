package app.analytics;

/**
 * Thread created by {@link MeasurementThreadFactory}.
 */
public final class MeasurementThread extends Thread {

    /**
     * Lowers the thread to background priority, then runs.
     */
    @Override
    public final void run() {
        // The priority is set inside run because setThreadPriority without a thread id changes the
        // calling thread, which here is this worker.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }

    /**
     * Create the thread with the given runnable and name.
     */
    public MeasurementThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
