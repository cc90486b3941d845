// Stand-in for the Google Analytics v4 SDK's dispatch scheduler (not served): records when the next dispatch is due.
package app.analytics2;

public final class DispatchScheduler {
    public final ComponentBase owner;
    public final ComponentContext context;
    public final int type;
    public long scheduledAtMillis;

    public DispatchScheduler(ComponentBase owner, ComponentContext context, int type) {
        this.owner = owner;
        this.context = context;
        this.type = type;
    }

    public void schedule(long delayMillis) {
        scheduledAtMillis = context.clock.currentTimeMillis() + delayMillis;
    }
}
