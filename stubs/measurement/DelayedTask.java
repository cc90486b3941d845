// Stand-in for Firebase measurement's delayed task (not served): a job and the time it is scheduled for (0 = not scheduled).
package measurement;

public class DelayedTask {
    public final Runnable job;
    public volatile long scheduledAt;

    public DelayedTask(Runnable job) {
        this.job = job;
    }

    public void execute() {
        job.run();
    }

    public void reset() {
        scheduledAt = 0L;
    }
}
