// Stand-in for Firebase measurement's upload controller (not served): upload components, pending jobs, app metadata and conditional properties.
package measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodeHolder {
    public final AppMeasurementCore core;
    public List<Runnable> pendingTasks;
    public HandlerFactory handlerFactory;
    public EventService eventService;
    public ConfigSource configSource;
    public ServiceTracker tracker;
    public ServiceMonitor monitor;
    public ServiceRecord record;
    public ServiceBinding binding;
    public ServiceSelector selector;
    /** eventService, tracker, monitor, record and binding. */
    public final int expectedComponents = 5;
    public int initializedComponents;
    public boolean initialized;
    public boolean started;
    public final Map<String, AppMetadata> appMetadata = new HashMap<>();
    public final Map<String, ConditionalProperty> conditionals = new HashMap<>();

    public CodeHolder(AppMeasurementCore core) {
        this.core = core;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (component instanceof EventService && !((EventService) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public void verifyReady() {
        AppMeasurementCore.requireReady(core.scheduler);
    }

    public WorkerScheduler getScheduler() {
        return core.scheduler;
    }

    public MeasurementLog getLog() {
        return core.log;
    }

    public ServiceConfig getServiceConfig() {
        return core.config;
    }

    public void start() {
        started = true;
        processPendingTasks();
    }

    /** Runs the pending jobs once the controller has started. */
    public void processPendingTasks() {
        if (!started || pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks = null;
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public AppMetadata getAppMetadata(String appId) {
        return appMetadata.get(appId);
    }

    public void storeConditional(ConditionalProperty property, AppMetadata metadata) {
        conditionals.put(property.appId + ":" + property.property.getKey(), property);
    }

    public void removeConditional(ConditionalProperty property, AppMetadata metadata) {
        conditionals.remove(property.appId + ":" + property.property.getKey());
    }
}
