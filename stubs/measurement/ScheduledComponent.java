// Stand-in for Firebase measurement's scheduled-component role (not served).
package measurement;

public interface ScheduledComponent {
    void onRun();

    WorkerScheduler getScheduler();
}
