/*
 * Runs one of many small jobs through a single Runnable. The int taskType, fixed at construction,
 * picks a branch in run(), and the untyped payload and owner fields are cast to whatever that
 * branch expects. The branches cover task-result plumbing (completing a result, chaining a
 * continuation, notifying a listener under a lock), analytics hit delivery with a local-database
 * fallback, service connect and disconnect handling, measurement startup with consent defaults,
 * trigger URI handling, and a loop that drains a limited executor's queue. The casts are
 * unchecked, so a caller that pairs a taskType with the wrong payload or owner types gets a
 * ClassCastException when the task runs. Many measurement branches call a checkOnWorkerThread or
 * assertWorkerThread method before touching shared state.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.InitializationParams;
import com.google.android.gms.internal.measurement.TcfPreferenceListener;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsBackend;
import analytics.AnalyticsPrefs;
import app.analytics.AnalyticsService;
import app.analytics2.AnalyticsProxy;
import app.analytics2.AnalyticsServiceClient;
import analytics.AnalyticsSettings;
import analytics.Hit;
import analytics.HitDeliveryService;
import analytics.HitStore;
import analytics.RateCounter;
import analytics.ServiceConnectionHolder;
import analytics.ThreadState;
import base.Component;
import callbacks.IndexedCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import dispatch.LimitedExecutor;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import eventbatch.EventBatch;
import events.Event;
import events.EventDispatcher;
import handlers.IndexedHandler;
import jobs.IndexedJob;
import measurement.AppIdentity;
import measurement.AppMeasurementCore;
import measurement.AppMetadata;
import measurement.CodeHolder;
import measurement.ConditionalProperty;
import measurement.ConfigSource;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.ConsentValue;
import measurement.DelayedTask;
import measurement.DmaConsent;
import measurement.EventLogger;
import measurement.EventService;
import measurement.FeatureFlag;
import measurement.HandlerFactory;
import measurement.HostTask;
import measurement.IndexedMeasurementTask;
import measurement.InitParams;
import measurement.LifecycleTracker;
import measurement.LocalStore;
import measurement.LogLevel;
import measurement.LongPref;
import measurement.MeasurementComponent;
import measurement.MeasurementFrontend;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.ResetPolicy;
import measurement.ScheduledComponent;
import measurement.ScreenInfo;
import measurement.ScreenService;
import measurement.ServiceBinding;
import measurement.ServiceConfig;
import measurement.ServiceFlags;
import measurement.ServiceMonitor;
import measurement.ServiceRecord;
import measurement.ServiceSelector;
import measurement.ServiceTracker;
import measurement.SessionManager;
import measurement.TriggerUri;
import measurement.TriggerWorker;
import measurement.UploadBridge;
import measurement.WorkerScheduler;
import prefs.StringPref;
import shared.EventHook;
import shared.FutureHelpers;
import support.DirectExecutor;
import support.TriggerReceiver;
import tasks.ChainState;
import tasks.CompletableTask;
import tasks.TaskCallback;
import tasks.TaskCounter;
import text.ToStringBuilder;
import triggers.TriggerHandler;

/**
 * One instance carries one unit of work. payload is the only mutable field, because the draining
 * branch swaps in each dequeued task and can then re-dispatch this same object instead of
 * allocating a new wrapper.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run(). Values 0 through 28 have their own cases, and every other value,
     * negatives included, falls to the default drain loop. The CodeHolder constructor always sets
     * 17.
     */
    public final int taskType;
    /**
     * Not final because drainTaskQueue replaces it with the next queued Runnable on each pass. The
     * other branches only read it.
     */
    public Object payload;
    /**
     * Context object for the branch, cast to a different type in each case. Cases 27 and 28 use
     * payload and owner in opposite roles, so check each case before reusing a pairing.
     */
    public final Object owner;

    /**
     * Argument order here is (type, payload, owner). The constructor further down takes (owner,
     * payload, type), so a call site that mixes the two silently swaps the fields.
     */
    public TaskRunnable(int taskType, Object payload, Object owner) {
        this.taskType = taskType;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Reports the current screen to the connected measurement service. owner must be a
     * MeasurementHost and payload a ScreenInfo or null.
     */
    private final void sendCurrentScreen() {
        MeasurementHost host = (MeasurementHost) owner;
        ScreenService screenService = host.service;
        // With no connected service the screen is dropped after an error log. Nothing is queued
        // for a later connection.
        if (screenService == null) {
            host.getLog().error.log("Failed to send current screen to service");
            return;
        }
        try {
            ScreenInfo screenInfo = (ScreenInfo) this.payload;
            // A null ScreenInfo still produces a call, sending a zero timestamp and null name and
            // class in place of a screen.
            if (screenInfo == null) {
                screenService.sendScreen(0L, null, null, host.getContext().getPackageName());
            } else {
                screenService.sendScreen(screenInfo.timestamp, screenInfo.screenName, screenInfo.screenClass, host.getContext().getPackageName());
            }
            // Runs only after sendScreen returns normally. A RemoteException skips it and is
            // logged instead.
            host.markServiceActive();
        } catch (RemoteException e) {
            host.getLog().error.logValue(e, "Failed to send current screen to the service");
        }
    }

    /**
     * Appends owner, the Runnable handed to the two-argument constructor, to the holder's pending
     * list, then asks the holder to process that list.
     */
    private final void enqueueRunnable() {
        ((CodeHolder) payload).verifyReady();
        CodeHolder holder = (CodeHolder) payload;
        Runnable runnable = (Runnable) owner;
        // The pending list is touched only after this thread check, which keeps every access to it
        // on the holder's worker thread.
        holder.getScheduler().checkOnWorkerThread();
        // Created lazily, so the first enqueue allocates the list. Adding before
        // processPendingTasks lets the new task be handled in the same pass.
        if (holder.pendingTasks == null) {
            holder.pendingTasks = new ArrayList<>();
        }
        holder.pendingTasks.add(runnable);
        ((CodeHolder) payload).processPendingTasks();
    }

    /**
     * Builds the upload components on the worker thread in a fixed order, each initialized before
     * it is stored on the holder. It then marks the holder initialized, prunes stale trigger URIs,
     * records a first start time and finally calls holder.start().
     */
    private final void initializeServices() {
        CodeHolder holder = (CodeHolder) owner;
        holder.getScheduler().checkOnWorkerThread();
        holder.handlerFactory = new HandlerFactory(holder);
        EventService eventService = new EventService(holder);
        eventService.initialize();
        holder.eventService = eventService;
        ServiceConfig serviceConfig = holder.getServiceConfig();
        ConfigSource configSource = holder.configSource;
        // A null config source throws NullPointerException here, before anything beyond the
        // handler factory and event service has been created.
        Preconditions.checkNotNull(configSource);
        serviceConfig.configSource = configSource;
        ServiceTracker tracker = new ServiceTracker(holder);
        tracker.initialize();
        holder.tracker = tracker;
        ServiceMonitor monitor = new ServiceMonitor(holder);
        monitor.initialize();
        holder.monitor = monitor;
        ServiceRecord record = new ServiceRecord(holder);
        record.initialize();
        holder.record = record;
        ServiceBinding binding = new ServiceBinding(holder);
        binding.initialize();
        holder.binding = binding;
        holder.selector = new ServiceSelector(holder);
        // A mismatch between expected and initialized component counts is only logged. Startup
        // still continues and the holder is still marked initialized.
        if (holder.expectedComponents != holder.initializedComponents) {
            holder.getLog().error.logValues(holder.expectedComponents, holder.initializedComponents, "Not all upload components initialized");
        }
        // Set before the clean-up steps below, which run against components that are now attached
        // to the holder.
        holder.initialized = true;
        holder.getScheduler().checkOnWorkerThread();
        EventService cleanupService = holder.eventService;
        CodeHolder.ensureInitialized(cleanupService);
        cleanupService.resetStaleState();
        EventService storeService = holder.eventService;
        CodeHolder.ensureInitialized(storeService);
        storeService.checkOnWorkerThread();
        storeService.checkInitialized();
        // Pruning happens only when the store reports a database. With no database the trigger
        // table is left alone.
        if (storeService.hasDatabase()) {
            FeatureFlag maxAge = ServiceFlags.staleTriggerUriAge;
            // A flag value of 0 turns pruning off entirely.
            if (((Long) maxAge.get(null)).longValue() != 0L) {
                SQLiteDatabase database = storeService.getDatabase();
                String[] args = new String[2];
                args[0] = String.valueOf(System.currentTimeMillis());
                args[1] = String.valueOf(maxAge.get(null));
                // abs() removes rows whose timestamp is too far from now in either direction. With
                // a max age of 1000 and a current time of 5000, a row at 3500 (distance 1500) is
                // deleted, a row at 4200 is kept, and a future row at 7000 is also deleted.
                int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", args);
                if (delete > 0) {
                    storeService.getLog().verbose.logValue(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                }
            }
        }
        // Written only while the stored value is still zero, so later starts keep the first
        // recorded time.
        if (holder.tracker.startTime.get() == 0L) {
            LongPref startTime = holder.tracker.startTime;
            startTime.set(System.currentTimeMillis());
        }
        // Called last, after every component exists and the stale data is cleared.
        holder.start();
    }

    /**
     * Completes the TaskCounter's result from a plain continuation. payload is the finished source
     * Task, and owner supplies both the continuation and the result to complete.
     */
    private final void runAndSetResult() {
        // A canceled source cancels the result without ever calling the continuation.
        if (((Task) this.payload).isCanceled()) {
            ((TaskCounter) owner).result.setCanceled();
            return;
        }
        Object value;
        try {
            value = ((TaskCounter) owner).continuation.then((Task) payload);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped when its cause is an Exception, so the
            // result carries the original failure. An Error cause or a missing cause leaves the
            // wrapper itself as the stored exception.
            if (e.getCause() instanceof Exception) {
                ((TaskCounter) owner).result.setException((Exception) e.getCause());
                return;
            }
            ((TaskCounter) owner).result.setException(e);
            return;
        } catch (Exception e) {
            ((TaskCounter) owner).result.setException(e);
            return;
        }
        ((TaskCounter) owner).result.setResult(value);
    }

    /**
     * Like runAndSetResult, but the continuation returns another Task whose outcome becomes the
     * result. Exceptions thrown by the continuation are stored with the same unwrapping rules.
     */
    private final void runContinuation() {
        Task next;
        try {
            next = (Task) ((TaskCounter) this.owner).continuation.then((Task) this.payload);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ((TaskCounter) this.owner).result.setException((Exception) e.getCause());
                return;
            }
            ((TaskCounter) this.owner).result.setException(e);
            return;
        } catch (Exception e) {
            ((TaskCounter) this.owner).result.setException(e);
            return;
        }
        // A continuation must return a Task. A null return fails the chain with a
        // NullPointerException instead of leaving the result pending.
        if (next == null) {
            ((TaskCounter) this.owner).onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The counter is registered for success, failure and cancellation on the returned task
        // through the immediate executor, so the counter's callbacks run on whichever thread
        // completes that task.
        TaskCounter counter = (TaskCounter) this.owner;
        DirectExecutor executor = ChainState.immediate;
        next.addOnSuccessListener(executor, counter);
        next.addOnFailureListener(executor, counter);
        next.addOnCanceledListener(executor, counter);
    }

    /**
     * Despite the method name, the listener is cast to OnCompleteListener and receives the whole
     * Task, whatever its outcome.
     */
    private final void notifySuccessListener() {
        // Holds the lock on the callback's target while reading and calling the listener. This
        // serializes the call with any other code synchronized on the same object, and a null
        // listener field means nothing is called.
        synchronized (((TaskCallback) owner).target) {
            OnCompleteListener listener = (OnCompleteListener) ((TaskCallback) owner).listener;
            if (listener != null) {
                listener.onComplete((Task) payload);
            }
        }
    }

    /**
     * Passes the failed task's exception to an OnFailureListener under the same target lock.
     */
    private final void notifyFailureListener() {
        synchronized (((TaskCallback) owner).target) {
            OnFailureListener listener = (OnFailureListener) ((TaskCallback) owner).listener;
            if (listener != null) {
                Exception exception = ((Task) payload).getException();
                // The task must carry an exception. If getException returns null, checkNotNull
                // throws NullPointerException instead of calling onFailure with null.
                Preconditions.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    /**
     * Passes the task's result to an OnSuccessListener under the target lock. getResult is
     * expected to succeed because this runs for a successful task.
     */
    private final void notifyResultListener() {
        synchronized (((TaskCallback) owner).target) {
            OnSuccessListener listener = (OnSuccessListener) ((TaskCallback) owner).listener;
            if (listener != null) {
                listener.onSuccess(((Task) payload).getResult());
            }
        }
    }

    /**
     * Runs a SuccessContinuation on the source task's result and forwards the outcome of the
     * returned Task to the callback. Failures are routed to onFailure, and cancellation to
     * onCanceled.
     */
    private final void chainContinuation() {
        Task next;
        try {
            next = ((SuccessContinuation) ((TaskCallback) this.owner).target).then(((Task) this.payload).getResult());
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ((TaskCallback) this.owner).onFailure((Exception) e.getCause());
                return;
            }
            ((TaskCallback) this.owner).onFailure(e);
            return;
        } catch (CancellationException e) {
            ((TaskCallback) this.owner).onCanceled();
            return;
        } catch (Exception e) {
            ((TaskCallback) this.owner).onFailure(e);
            return;
        }
        // A null task from the continuation fails the chain with a NullPointerException.
        if (next == null) {
            ((TaskCallback) this.owner).onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        TaskCallback callback = (TaskCallback) this.owner;
        DirectExecutor executor = ChainState.immediate;
        next.addOnSuccessListener(executor, callback);
        next.addOnFailureListener(executor, callback);
        next.addOnCanceledListener(executor, callback);
    }

    private final void callAndSetResult() {
        // Completes the task with the callable's value. Exceptions are stored as they are, and any
        // other Throwable, such as an Error, is wrapped in RuntimeException, so the task always
        // ends up completed.
        try {
            ((CompletableTask) this.payload).setResult(((Callable) this.owner).call());
        } catch (Exception e) {
            ((CompletableTask) this.payload).setException(e);
        } catch (Throwable th) {
            ((CompletableTask) this.payload).setException(new RuntimeException(th));
        }
    }

    /**
     * Runs once the trigger-registration future is done. owner is the TriggerHandler and payload
     * the Future. A failed future is reported to the handler and ends the method.
     */
    private void onTriggerRegistered() {
        Object trigger = this.owner; Object payload = this.payload; try {
            // ExecutionException is unwrapped to its cause before being reported. Unchecked
            // exceptions and Errors are passed to onFailure unchanged.
            FutureHelpers.getDone((Future) payload);
        } catch (ExecutionException e) {
            ((TriggerHandler) trigger).onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            ((TriggerHandler) trigger).onFailure(e);
            return;
        }
        final TriggerHandler handler = (TriggerHandler) trigger;
        ((MeasurementFrontend) handler.frontend).checkOnWorkerThread();
        // When the trigger flow flag is on, the handler is told it registered and triggerState is
        // set to 1. In both branches the registering flag is cleared and the trigger queue is
        // processed.
        if (((MeasurementFrontend) handler.frontend).getConfig().isEnabled(null, ServiceFlags.triggerFlowEnabled)) {
            handler.onRegistered();
            MeasurementFrontend frontend = (MeasurementFrontend) handler.frontend;
            // Cleared before processTriggerQueue in both branches, so that call sees no
            // registration in progress.
            frontend.registeringTrigger = false;
            frontend.triggerState = 1;
            MeasurementLog log = frontend.getLog();
            String uri = ((TriggerUri) handler.trigger).uri;
            log.debug.logValue(uri, "Successfully registered trigger URI");
            ((MeasurementFrontend) handler.frontend).processTriggerQueue();
        } else {
            // Flag off: only the in-progress flag is cleared and the queue re-run. triggerState
            // and onRegistered are left untouched.
            MeasurementFrontend frontend = (MeasurementFrontend) handler.frontend;
            frontend.registeringTrigger = false;
            frontend.processTriggerQueue();
            MeasurementLog log = ((MeasurementFrontend) handler.frontend).getLog();
            String uri = ((TriggerUri) handler.trigger).uri;
            log.debug.logValue(uri, "registerTriggerAsync ran. uri");
        }
    }

    /**
     * Runs queued tasks for a LimitedExecutor on one thread until the queue is empty, yielding
     * once 16 follow-up tasks have been taken if the delegate dispatcher asks for the thread.
     */
    private void drainTaskQueue() {
        int executedTaskCount = 0;
        while (true) {
            try {
                ((Runnable) this.payload).run();
            } catch (Throwable it) {
                // A throwing task is handed to the coroutine exception handler with an empty
                // context, and the loop carries on with the next task.
                CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, it);
            }
            // A null from nextTask means the queue is empty and the loop ends.
            Runnable task = ((LimitedExecutor) this.owner).nextTask();
            if (task == null) {
                break;
            }
            this.payload = task;
            // Counts tasks taken from the queue, not including the initial payload. With 20
            // queued, tasks 1 through 16 run here, and once task 17 is fetched the count reaches
            // 16. If dispatch is needed, this runnable is re-dispatched with task 17 as its
            // payload and returns. If not, the check repeats after every later task.
            final int executed = ++executedTaskCount;
            // After 16 tasks, hand the worker back to the dispatcher if it wants the thread.
            if (executed >= 16 && ((LimitedExecutor) this.owner).delegate.isDispatchNeeded((LimitedExecutor) this.owner)) {
                ((LimitedExecutor) this.owner).delegate.dispatch((LimitedExecutor) this.owner, this);
                break;
            }
        }
    }

    /**
     * Entry point for every task type. Each case casts payload and owner to the types its job
     * needs and returns when finished.
     */
    @Override
    public final void run() {
        // Cases 15 and 17 through 28 delegate to private helpers below. The default case handles
        // every other value with the drain loop.
        switch (this.taskType) {
            // payload holds an AtomicReference and owner is the source to subscribe to.
            // Registering the callback and handler is all this case does.
            case 0: {
                ReferenceHolder holder = (ReferenceHolder) this.payload;
                ResultSource source = (ResultSource) this.owner;
                AtomicReference reference = holder.reference;
                // Only registers the callbacks. Nothing is waited on or returned here.
                source.addCallbacks(new IndexedCallback(reference, 8), new IndexedHandler(22));
                return;
            }
            // Runs a script string in a WebView. evaluateJavascript is used when the view accepts
            // it, and otherwise the script is loaded as a javascript: URL.
            case 1: {
                WebView view = (ScriptWebView) this.payload;
                String script = (String) this.owner;
                boolean supported;
                // Probes once per process and caches the answer in a static field. The class lock
                // makes concurrent first callers wait for a single probe rather than each running
                // one.
                synchronized (PlatformSupport.class) {
                    if (PlatformSupport.evaluateJavascriptSupported == null) {
                        try {
                            view.evaluateJavascript("(function(){})()", null);
                            PlatformSupport.evaluateJavascriptSupported = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            PlatformSupport.evaluateJavascriptSupported = Boolean.FALSE;
                        }
                    }
                    supported = PlatformSupport.evaluateJavascriptSupported;
                }
                // If the probe threw IllegalStateException, the cached value is false and every
                // later script goes through loadUrl.
                if (supported) {
                    view.evaluateJavascript(script, null);
                } else {
                    // For example, the script "init()" becomes the URL "javascript:init()".
                    view.loadUrl("javascript:".concat(script));
                }
                return;
            }
            // Delivers one analytics hit. It may attach a sampling counter to the hit, then tries
            // the device analytics service and falls back to the local hits2 table when the
            // service does not accept the hit.
            case 2: {
                HitDeliveryService service = (HitDeliveryService) ((AnalyticsBackend) this.owner).service;
                Hit hit = (Hit) this.payload;
                Preconditions.checkNotNull(hit);
                AnalyticsService.assertWorkerThread();
                service.checkInitialized();
                // Missing network permissions only change the log message. Delivery still
                // continues below.
                if (service.missingNetworkPermissions) {
                    service.logAt(3, "Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions", null, null, null);
                } else {
                    service.debugValue(hit, "Delivering hit");
                }
                String query = "";
                Preconditions.checkNotEmpty("_m");
                // Sampling data is attached only when the hit has no non-empty "_m" parameter of
                // its own.
                String sampled = (String) hit.params.get("_m");
                if (TextUtils.isEmpty(sampled == null ? "" : sampled)) {
                    RateCounter counter = service.getSampleStore().sampler;
                    // A stored window start of 0 means no window is open, so elapsed becomes 0 and
                    // nothing is attached.
                    long start = ((AnalyticsPrefs) counter.owner).preferences.getLong(counter.key.concat(":start"), 0L);
                    Component prefsOwner = counter.owner;
                    long elapsed;
                    // abs() also treats a start time in the future as elapsed time.
                    if (start == 0L) {
                        elapsed = 0L;
                    } else {
                        elapsed = Math.abs(start - System.currentTimeMillis());
                    }
                    long period = counter.windowMillis;
                    Pair pair;
                    // With a one-hour window: under an hour nothing happens, between one and two
                    // hours the stored value and count are read and the counter is reset, and
                    // beyond two hours the counter is reset and its data discarded.
                    if (elapsed >= period) {
                        // Exactly two windows (elapsed equal to 2*period) still takes the
                        // read-and-report branch, because the test is strictly greater.
                        if (elapsed > period + period) {
                            counter.reset();
                            pair = null;
                        } else {
                            AnalyticsPrefs prefs = (AnalyticsPrefs) prefsOwner;
                            String value = prefs.preferences.getString(counter.key.concat(":value"), null);
                            long count = prefs.preferences.getLong(counter.key.concat(":count"), 0L);
                            counter.reset();
                            // A pair is produced only when a value exists and the count is above
                            // zero. The counter is reset either way.
                            if (value != null && count > 0L) {
                                Long countValue = count;
                                pair = new Pair<>(value, countValue);
                            } else {
                                pair = null;
                            }
                        }
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        Long second = (Long) pair.second;
                        String first = (String) pair.first;
                        // Produces "count:value". A count of 3 with value "abc" gives "3:abc".
                        String sample = second + ":" + first;
                        // The parameters are copied into a new map and a new Hit is built, so the
                        // caller's Hit and its map stay unchanged.
                        HashMap params = new HashMap<>(hit.params);
                        params.put("_m", sample);
                        hit = new Hit(service, params, hit.hitTime, hit.secure, hit.hitId, hit.appUid, hit.commands);
                    }
                }
                // The device service is tried first. A true result from sendHit means the hit has
                // been handed off and nothing is stored locally.
                service.ensureConnected();
                // When the service does not take the hit, the rest of this branch stores it in the
                // local database instead.
                if (((AnalyticsServiceClient) service.serviceClient).sendHit(hit)) {
                    service.logAt(3, "Hit sent to the device AnalyticsService for delivery", null, null, null);
                } else {
                    service.checkStarted();
                    try {
                        HitStore store = service.hitStore;
                        AnalyticsService.assertWorkerThread();
                        store.checkInitialized();
                        Uri.Builder builder = new Uri.Builder();
                        // Serializes every parameter except ht, qt and AppUID into a URL query
                        // string. Hit time and app uid are written to their own columns below.
                        for (Object item : hit.params.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            String key = (String) entry.getKey();
                            // Values are cast to String, so a non-String parameter value throws
                            // ClassCastException, which the SQLiteException catch below does not
                            // handle.
                            if (!"ht".equals(key) && !"qt".equals(key) && !"AppUID".equals(key)) {
                                builder.appendQueryParameter(key, (String) entry.getValue());
                            }
                        }
                        String encodedQuery = builder.build().getEncodedQuery();
                        if (encodedQuery != null) {
                            query = encodedQuery;
                        }
                        // Measured on the encoded query. A hit longer than 8192 characters is
                        // discarded rather than stored, and scheduleDispatch below still runs.
                        if (query.length() > 8192) {
                            store.getMonitor().discardHit(hit, "Hit length exceeds the maximum allowed size");
                        } else {
                            store.checkStarted();
                            // Maximum number of rows kept in hits2. The oldest rows are removed
                            // before inserting once the table is at or over this limit.
                            int maxHits = (Integer) AnalyticsSettings.maxHits.get();
                            long hitCount = store.getHitCount();
                            // At or over capacity, the oldest rows are removed first so that the
                            // insert leaves the table at the limit.
                            if (hitCount > maxHits - 1) {
                                AnalyticsService.assertWorkerThread();
                                store.checkInitialized();
                                // With maxHits 2000 and 2000 stored, excess is 1. With 2005 stored
                                // it is 6, leaving 1999 rows before the insert.
                                long excess = hitCount - maxHits + 1L;
                                List list;
                                if (excess <= 0L) {
                                    list = Collections.emptyList();
                                } else {
                                    SQLiteDatabase readable = store.getDatabase();
                                    ArrayList ids = new ArrayList<>();
                                    Cursor cursor = null;
                                    // Selects the lowest hit_id values, taken to be the oldest,
                                    // limited to excess rows.
                                    try {
                                        cursor = readable.query("hits2", new String[]{"hit_id"}, null, null, null, null,
                                                String.format("%s ASC", "hit_id"), Long.toString(excess));
                                        if (cursor.moveToFirst()) {
                                            do {
                                                ids.add(Long.valueOf(cursor.getLong(0)));
                                            } while (cursor.moveToNext());
                                        }
                                    } catch (SQLiteException e) {
                                        // A failed query leaves the id list partly filled or
                                        // empty. Whatever ids were gathered are still logged and
                                        // deleted.
                                        store.warnValue(e, "Error selecting hit ids");
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                    list = ids;
                                }
                                // Logs the number of ids actually found, which can be fewer than
                                // excess.
                                store.warnValue(list.size(), "Store full, deleting hits to make room, count");
                                store.deleteHits(list);
                            }
                            SQLiteDatabase database = store.getDatabase();
                            ContentValues values = new ContentValues();
                            values.put("hit_string", query);
                            values.put("hit_time", Long.valueOf(hit.hitTime));
                            values.put("hit_app_id", Integer.valueOf(hit.appUid));
                            String hitUrl;
                            // The destination URL is chosen by the hit's secure flag and stored
                            // with the row.
                            if (hit.secure) {
                                store.checkStarted();
                                hitUrl = (String) AnalyticsSettings.secureHitUrl.get();
                            } else {
                                store.checkStarted();
                                hitUrl = (String) AnalyticsSettings.hitUrl.get();
                            }
                            values.put("hit_url", hitUrl);
                            try {
                                // insert returns -1 on failure instead of throwing, hence the
                                // explicit check. SQLiteException is still caught separately.
                                long insert = database.insert("hits2", null, values);
                                if (insert == -1L) {
                                    store.reportError("Failed to insert a hit (got -1)");
                                } else {
                                    store.logAt(3, "Hit saved to database. db-id, hit", insert, hit, null);
                                }
                            } catch (SQLiteException e) {
                                store.reportErrorValue(e, "Error storing a hit");
                            }
                        }
                        // Runs after a successful store and also after a hit discarded for length.
                        // It is skipped only when the outer catch fires.
                        service.scheduleDispatch();
                    } catch (SQLiteException e) {
                        service.reportErrorValue(e, "Delivery failed to save hit to a database");
                        service.getMonitor().discardHit(hit, "deliver: failed to insert hit to database");
                    }
                }
                return;
            }
            // Runs the given callback on the delivery service with the service's dispatchState as
            // its second argument.
            case 3: {
                HitDeliveryService service = (HitDeliveryService) ((AnalyticsBackend) this.owner).service;
                service.runCallback((IndexedCallback) this.payload, service.dispatchState);
                return;
            }
            // Connection result that arrives after a timeout. payload is the connection holder and
            // owner the service proxy. The proxy is adopted only if the client is not already
            // connected, and otherwise it is ignored.
            case 4:
                if (!((AnalyticsServiceClient) ((ServiceConnectionHolder) this.payload).owner).isConnected()) {
                    ((AnalyticsServiceClient) ((ServiceConnectionHolder) this.payload).owner).logAt(3, "Connected to service after a timeout", null, null, null);
                    ServiceConnectionHolder connection = (ServiceConnectionHolder) this.payload;
                    AnalyticsProxy analyticsService = (AnalyticsProxy) this.owner;
                    AnalyticsServiceClient client = (AnalyticsServiceClient) connection.owner;
                    AnalyticsService.assertWorkerThread();
                    client.service = analyticsService;
                    client.scheduleDispatch();
                    AnalyticsBackend backend = client.getBackend();
                    AnalyticsService.assertWorkerThread();
                    ((HitDeliveryService) backend.service).onServiceConnected();
                }
                return;
            // Handles a disconnect from the device analytics service. payload is the component
            // name and owner the connection holder.
            case 5: {
                AnalyticsServiceClient client = (AnalyticsServiceClient) ((ServiceConnectionHolder) this.owner).owner;
                ComponentName componentName = (ComponentName) this.payload;
                AnalyticsService.assertWorkerThread();
                // Only the first disconnect has an effect. Repeated disconnects find service
                // already null and do nothing.
                if (client.service != null) {
                    client.service = null;
                    client.debugValue(componentName, "Disconnected from device AnalyticsService");
                    AnalyticsBackend backend = client.getBackend();
                    backend.checkInitialized();
                    AnalyticsService.assertWorkerThread();
                    AnalyticsService.assertWorkerThread();
                    HitDeliveryService service = (HitDeliveryService) backend.service;
                    service.checkInitialized();
                    service.debug("Service disconnected");
                }
                return;
            }
            // Runs a scheduled component's onRun and then, off the main thread, fires the pending
            // delayed task if one is still marked.
            case 6: {
                ((ScheduledComponent) this.payload).onRun();
                // On the main thread this same runnable is re-enqueued on the component's
                // scheduler, so onRun runs again when it is picked up there.
                if (ThreadState.isMainThread()) {
                    ((ScheduledComponent) this.payload).getScheduler().enqueue(this);
                } else {
                    // A scheduledAt of 0 means nothing is pending and execute is skipped. Clearing
                    // the field before execute keeps any new value that execute stores there.
                    boolean scheduled = ((DelayedTask) this.owner).scheduledAt != 0L;
                    ((DelayedTask) this.owner).scheduledAt = 0L;
                    if (scheduled) {
                        ((DelayedTask) this.owner).execute();
                    }
                }
                return;
            }
            // Startup sequence for measurement on the worker thread. It builds the core
            // components, initializes three of them once, logs setup hints, applies consent
            // defaults, validates the upload setup or reconciles app ids, starts trigger handling
            // and finally marks startup complete.
            case 7: {
                AppMeasurementCore core = (AppMeasurementCore) this.owner;
                InitParams params = (InitParams) this.payload;
                WorkerScheduler scheduler = core.scheduler;
                AppMeasurementCore.requireReady(scheduler);
                scheduler.checkOnWorkerThread();
                // Each component is initialized before being stored on the core, so later steps
                // see only initialized instances.
                LifecycleTracker lifecycleTracker = new LifecycleTracker(core);
                lifecycleTracker.initializeTracker();
                core.lifecycleTracker = lifecycleTracker;
                long configVersion = params.configVersion;
                AppIdentity appIdentity = new AppIdentity(core, configVersion);
                appIdentity.initialize();
                core.appIdentity = appIdentity;
                LocalStore localStore = new LocalStore(core);
                localStore.initialize();
                core.localStore = localStore;
                MeasurementHost host = new MeasurementHost(core);
                host.initialize();
                core.host = host;
                // eventLogger, prefs and appIdentity each follow the same pattern: throw if
                // already initialized, run onInitialize, increment the core's initializedCount,
                // then set the flag.
                EventLogger eventLogger = core.eventLogger;
                // Running this case a second time on the same core throws here, before any shared
                // state is changed.
                if (eventLogger.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                eventLogger.onInitialize();
                ((AppMeasurementCore) eventLogger.owner).initializedCount.incrementAndGet();
                eventLogger.initialized = true;
                MeasurementPrefs prefs = core.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.onInitialize();
                ((AppMeasurementCore) prefs.owner).initializedCount.incrementAndGet();
                prefs.initialized = true;
                AppIdentity identity = core.appIdentity;
                if (identity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                identity.onInitialize();
                ((AppMeasurementCore) identity.owner).initializedCount.incrementAndGet();
                identity.initialized = true;
                MeasurementLog log = core.log;
                AppMeasurementCore.requireReady(log);
                Long version = 106000L;
                LogLevel info = log.info;
                info.logValue(version, "App measurement initialized, version");
                AppMeasurementCore.requireReady(log);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appIdentity.getAppId();
                // The debug-mode hints are skipped entirely when a custom origin is set.
                if (TextUtils.isEmpty(core.customOrigin)) {
                    if (eventLogger.isDebugApp(appId, core.config.debugPackage)) {
                        AppMeasurementCore.requireReady(log);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AppMeasurementCore.requireReady(log);
                        info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appId);
                    }
                }
                AppMeasurementCore.requireReady(log);
                log.debug.log("Debug-level message logging enabled");
                int expectedComponents = core.expectedComponents;
                AtomicInteger initializedCount = core.initializedCount;
                // A mismatch is only logged. Startup continues.
                if (expectedComponents != initializedCount.get()) {
                    AppMeasurementCore.requireReady(log);
                    Integer expectedTotal = core.expectedComponents;
                    Integer initializedTotal = initializedCount.get();
                    log.error.logValues(expectedTotal, initializedTotal, "Not all components initialized");
                }
                // Set before the consent and upload steps, so those steps run against a core
                // already marked started.
                core.started = true;
                InitializationParams initData = ((InitParams) this.payload).initData;
                WorkerScheduler worker = core.scheduler;
                AppMeasurementCore.requireReady(worker);
                worker.checkOnWorkerThread();
                ea_2.a();
                // The receiver is registered only when the trigger flag is on and the logger
                // reports trigger URI support.
                FeatureFlag triggerFlag = ServiceFlags.triggerUrisEnabled;
                ServiceConfig config = core.config;
                boolean triggersEnabled = config.isEnabled(null, triggerFlag);
                EventLogger logger = core.eventLogger;
                if (triggersEnabled) {
                    AppMeasurementCore.requireActive(logger);
                    if (logger.supportsTriggerUris()) {
                        logger.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AppMeasurementCore loggerOwner = (AppMeasurementCore) logger.owner;
                        TriggerReceiver receiver = new TriggerReceiver(loggerOwner);
                        PlatformSupport.registerReceiver(logger.getContext(), receiver, filter, 2);
                        logger.getLog().debug.log("Registered app receiver");
                    }
                }
                MeasurementPrefs statePrefs = core.prefs;
                AppMeasurementCore.requireActive(statePrefs);
                // consent starts as the stored state. It is replaced below only if defaults are
                // applied with the apply flag true.
                ConsentState consent = statePrefs.getConsent();
                ConsentValue adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                ConsentValue analyticsStorage = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
                long creationTime = core.creationTime;
                MeasurementFrontend frontend = core.frontend;
                ConsentState manifestConsent;
                // Decides whether default consent is applied and where it comes from. Either both
                // storage defaults are taken from the config, or a default is taken from the init
                // bundle, or nothing is applied.
                consentDefaults: {
                    // Parsed as (both defaults unset) || (prefs refuse source -10). If at least
                    // one storage default is set and -10 is accepted, the else branch builds the
                    // consent from those defaults.
                    if (adStorage == uninitialized && analyticsStorage == uninitialized || !statePrefs.canOverrideConsent(-10)) {
                        if (!TextUtils.isEmpty(core.getAppIdentity().getGmpAppId())) {
                            // With a GMP app id and a stored source of 0, 10, 30 or 40, an empty
                            // source -10 state is set with the apply flag false, and no default is
                            // applied afterwards.
                            int source = consent.source;
                            if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                AppMeasurementCore.requireInitialized(frontend);
                                frontend.setConsent(new ConsentState(-10), creationTime, false);
                                manifestConsent = null;
                                break consentDefaults;
                            }
                        }
                        Bundle bundle;
                        // The init bundle is used only when there is no GMP app id, the bundle
                        // exists, source 30 is accepted and the parsed state has at least one
                        // value. Any other case leaves manifestConsent null.
                        if (!TextUtils.isEmpty(core.getAppIdentity().getGmpAppId()) || initData == null || (bundle = initData.bundle) == null
                                || !statePrefs.canOverrideConsent(30) || !(manifestConsent = ConsentState.fromBundle(30, bundle)).hasAnyValue()) {
                            manifestConsent = null;
                        }
                    } else {
                        // Both storage types are put in the map, including one that is still
                        // UNINITIALIZED.
                        EnumMap map = new EnumMap<>(ConsentType.class);
                        map.put(ConsentType.AD_STORAGE, adStorage);
                        map.put(analyticsType, analyticsStorage);
                        manifestConsent = new ConsentState(map, -10);
                    }
                }
                // A default that was found is saved with the apply flag true and becomes the
                // consent passed to applyConsent.
                if (manifestConsent != null) {
                    AppMeasurementCore.requireInitialized(frontend);
                    frontend.setConsent(manifestConsent, creationTime, true);
                    consent = manifestConsent;
                }
                AppMeasurementCore.requireInitialized(frontend);
                // Runs on every start, with either the stored consent or the default just set.
                frontend.applyConsent(consent);
                int dmaSource = statePrefs.getDmaSettings().source;
                // The ad personalization default is only logged here. It does not change any
                // stored state.
                ConsentValue adPersonalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                MeasurementLog coreLog = core.log;
                if (adPersonalization != uninitialized) {
                    AppMeasurementCore.requireReady(coreLog);
                    coreLog.verbose.logValue(adPersonalization, "Default ad personalization consent from Manifest");
                }
                ConsentValue adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                // DMA defaults, first match wins: a config ad_user_data default when source -10
                // may override the stored DMA source, then an empty -10 setting when a GMP app id
                // exists and the stored source is 0 or 30, and otherwise values read from the init
                // bundle.
                if (adUserData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
                    AppMeasurementCore.requireInitialized(frontend);
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_USER_DATA, adUserData);
                    frontend.setDmaConsent(new DmaConsent(map, -10, null, null), true);
                } else if (!TextUtils.isEmpty(core.getAppIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    AppMeasurementCore.requireInitialized(frontend);
                    frontend.setDmaConsent(new DmaConsent(-10, null, null, null), true);
                } else {
                    // Bundle DMA values apply only without a GMP app id, and only when source 30
                    // outranks the stored source.
                    if (TextUtils.isEmpty(core.getAppIdentity().getGmpAppId()) && initData != null) {
                        Bundle bundle = initData.bundle;
                        if (bundle != null && ConsentState.canOverride(30, dmaSource)) {
                            DmaConsent dmaConsent = DmaConsent.fromBundle(30, bundle);
                            if (dmaConsent.hasValue()) {
                                AppMeasurementCore.requireInitialized(frontend);
                                frontend.setDmaConsent(dmaConsent, true);
                            }
                        }
                    }
                    // The personalized-ads property is taken from the bundle only when no value is
                    // already stored and the bundle yields a non-null answer.
                    if (TextUtils.isEmpty(core.getAppIdentity().getGmpAppId()) && initData != null) {
                        Bundle bundle = initData.bundle;
                        if (bundle != null && statePrefs.personalizedAdsPref.get() == null) {
                            Boolean personalized = DmaConsent.readPersonalizedAds(bundle);
                            if (personalized != null) {
                                AppMeasurementCore.requireInitialized(frontend);
                                String value = personalized.toString();
                                frontend.setUserProperty(initData.origin, "allow_personalized_ads", value, false);
                            }
                        }
                    }
                }
                // A missing manifest flag counts as enabled. Only an explicit false skips TCF
                // handling.
                Boolean tcfEnabled = config.getManifestFlag("google_analytics_tcf_data_enabled");
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    AppMeasurementCore.requireReady(coreLog);
                    coreLog.debug.log("TCF client enabled.");
                    AppMeasurementCore.requireInitialized(frontend);
                    frontend.checkOnWorkerThread();
                    frontend.getLog().debug.log("Register tcfPrefChangeListener.");
                    // The task and listener are created once per frontend, so repeated starts
                    // reuse the same listener object.
                    if (frontend.tcfPrefListener == null) {
                        AppMeasurementCore frontendOwner = (AppMeasurementCore) frontend.owner;
                        frontend.tcfTask = new IndexedMeasurementTask(frontend, frontendOwner, 1);
                        frontend.tcfPrefListener = new TcfPreferenceListener(frontend, 1);
                    }
                    // Registered on every start. SharedPreferences keeps registered listeners in a
                    // map, so registering the same object again does not add a second callback.
                    frontend.getPrefs().getTcfPreferences().registerOnSharedPreferenceChangeListener(frontend.tcfPrefListener);
                    AppMeasurementCore.requireInitialized(frontend);
                    frontend.refreshTcfData();
                }
                // The first-open time is persisted only while it is still 0, using the core's
                // creation time.
                LongPref firstOpen = statePrefs.firstOpenTime;
                if (firstOpen.get() == 0L) {
                    AppMeasurementCore.requireReady(coreLog);
                    Long openTime = creationTime;
                    coreLog.verbose.logValue(openTime, "Persisting first open");
                    firstOpen.set(creationTime);
                }
                AppMeasurementCore.requireInitialized(frontend);
                ResetPolicy resetPolicy = frontend.resetPolicy;
                // The reset marker is cleared only when the policy is both enabled and pending.
                if (resetPolicy.isEnabled() && resetPolicy.isPending()) {
                    MeasurementPrefs policyPrefs = resetPolicy.core.prefs;
                    AppMeasurementCore.requireActive(policyPrefs);
                    policyPrefs.resetMarker.set(null);
                }
                // Labeled so the upload-possible path can skip its remaining steps when the app
                // has neither a GMP nor an AdMob app id.
                uploadCheck: {
                    // When uploading is impossible, the setup problems are logged only if
                    // measurement is enabled. No state is changed on this path.
                    if (!core.isUploadPossible()) {
                        if (core.isMeasurementEnabled()) {
                            AppMeasurementCore.requireActive(logger);
                            if (!logger.hasPermission("android.permission.INTERNET")) {
                                AppMeasurementCore.requireReady(coreLog);
                                coreLog.error.log("App is missing INTERNET permission");
                            }
                            if (!logger.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AppMeasurementCore.requireReady(coreLog);
                                coreLog.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = core.context;
                            // Instant apps and configs that skip service checks do not get the
                            // receiver and job service checks.
                            if (!Wrappers.packageManager(context).isCallerInstantApp() && !config.skipsServiceChecks()) {
                                if (!EventLogger.isReceiverEnabled(context)) {
                                    AppMeasurementCore.requireReady(coreLog);
                                    coreLog.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                boolean serviceEnabled;
                                try {
                                    PackageManager packageManager = context.getPackageManager();
                                    if (packageManager != null) {
                                        // A null ServiceInfo, a disabled service, a null
                                        // PackageManager or NameNotFoundException all count as not
                                        // enabled.
                                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                                                "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                                        serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                                    } else {
                                        serviceEnabled = false;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    // An unregistered service is reported through the same error
                                    // log as a disabled one.
                                    serviceEnabled = false;
                                }
                                if (!serviceEnabled) {
                                    AppMeasurementCore.requireReady(coreLog);
                                    coreLog.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            AppMeasurementCore.requireReady(coreLog);
                            coreLog.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        // Upload is possible. The app ids are reconciled with the stored ones, the
                        // instance id is filtered by consent, stale rollouts are cleaned up and
                        // the service is primed.
                        boolean noGmpAppId = TextUtils.isEmpty(core.getAppIdentity().getGmpAppId());
                        StringPref instanceIdPref = statePrefs.storedInstanceId;
                        // Skipped when there is neither a GMP app id nor an AdMob app id.
                        // Otherwise the current ids are compared with the stored ones and then
                        // re-stored.
                        appIdCheck: {
                            if (noGmpAppId) {
                                AppIdentity identityInfo = core.getAppIdentity();
                                identityInfo.checkInitialized();
                                if (TextUtils.isEmpty(identityInfo.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            core.verifyInitialized();
                            String gmpAppId = core.getAppIdentity().getGmpAppId();
                            statePrefs.checkOnWorkerThread();
                            String storedGmpAppId = statePrefs.getPreferences().getString("gmp_app_id", null);
                            AppIdentity currentIdentity = core.getAppIdentity();
                            currentIdentity.checkInitialized();
                            String admobAppId = currentIdentity.admobAppId;
                            statePrefs.checkOnWorkerThread();
                            // When the ids differ from those stored, all local measurement state
                            // is reset: prefs are cleared except the measurement-enabled flag, the
                            // local store is wiped, the service connection is recycled and first
                            // open is reset.
                            if (EventLogger.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, statePrefs.getPreferences().getString("admob_app_id", null))) {
                                AppMeasurementCore.requireReady(coreLog);
                                coreLog.info.log("Rechecking which service to use due to a GMP App Id change");
                                statePrefs.checkOnWorkerThread();
                                Boolean measurementEnabled = statePrefs.getMeasurementEnabled();
                                // clear() also removes the stored ids, which are written back just
                                // below.
                                SharedPreferences.Editor resetEditor = statePrefs.getPreferences().edit();
                                resetEditor.clear();
                                resetEditor.apply();
                                // The measurement-enabled preference is the only value carried
                                // across the clear, and only if it was set.
                                if (measurementEnabled != null) {
                                    statePrefs.setMeasurementEnabled(measurementEnabled);
                                }
                                // The local store is reset before the service reconnects.
                                AppMeasurementCore.requireInitialized(core.localStore);
                                core.localStore.resetData();
                                core.host.disconnectFromService();
                                core.host.connectToService();
                                // First open restarts at this core's creation time, and the stored
                                // instance id is dropped.
                                firstOpen.set(creationTime);
                                instanceIdPref.set(null);
                            }
                            String newGmpAppId = core.getAppIdentity().getGmpAppId();
                            statePrefs.checkOnWorkerThread();
                            SharedPreferences.Editor editor = statePrefs.getPreferences().edit();
                            editor.putString("gmp_app_id", newGmpAppId);
                            editor.apply();
                            AppIdentity latestIdentity = core.getAppIdentity();
                            latestIdentity.checkInitialized();
                            String newAdmobAppId = latestIdentity.admobAppId;
                            statePrefs.checkOnWorkerThread();
                            SharedPreferences.Editor admobEditor = statePrefs.getPreferences().edit();
                            admobEditor.putString("admob_app_id", newAdmobAppId);
                            admobEditor.apply();
                        }
                        // Without analytics storage consent the stored instance id is erased
                        // before it is cached on the frontend.
                        if (!statePrefs.getConsent().isGranted(analyticsType)) {
                            instanceIdPref.set(null);
                        }
                        AppMeasurementCore.requireInitialized(frontend);
                        // Caches the possibly cleared instance id, so a null is cached when
                        // consent was denied.
                        frontend.setCachedInstanceId(instanceIdPref.get());
                        AppMeasurementCore.requireActive(logger);
                        boolean hasRemoteConfig = false;
                        // Checks whether the remote-config class is on the classpath. If it cannot
                        // be loaded, any stored feature rollouts are cleared with a warning.
                        try {
                            logger.getContext().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        } catch (ClassNotFoundException e) {
                            // Remote config is optional.
                        }
                        // Rollouts are cleared only when the class is absent and a non-empty value
                        // is stored.
                        if (!hasRemoteConfig) {
                            StringPref rollouts = statePrefs.featureRollouts;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                AppMeasurementCore.requireReady(coreLog);
                                coreLog.warning.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // Apps with neither app id stop here and skip collection setup and the
                        // service priming below.
                        if (TextUtils.isEmpty(core.getAppIdentity().getGmpAppId())) {
                            AppIdentity identityInfo = core.getAppIdentity();
                            identityInfo.checkInitialized();
                            if (TextUtils.isEmpty(identityInfo.admobAppId)) {
                                break uploadCheck;
                            }
                        }
                        boolean enabled = core.isMeasurementEnabled();
                        SharedPreferences preferences = statePrefs.preferences;
                        // The deferred-collection preference is written only when neither a stored
                        // preference nor a config flag exists. Its value is the inverse of
                        // measurement enabled.
                        if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection"))
                                && !config.hasDeferredCollectionFlag()) {
                            statePrefs.setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            AppMeasurementCore.requireInitialized(frontend);
                            frontend.onCollectionEnabled();
                        }
                        // The session timer is reset on every start that reaches this point.
                        SessionManager sessionManager = core.sessionManager;
                        AppMeasurementCore.requireInitialized(sessionManager);
                        sessionManager.timer.reset();
                        // The result reference is created here and not kept, so the returned id is
                        // not read here.
                        core.getHost().requestAppInstanceId(new AtomicReference<>());
                        MeasurementHost serviceHost = core.getHost();
                        Bundle defaults = statePrefs.defaultParams.getBundle();
                        serviceHost.checkOnWorkerThread();
                        serviceHost.checkInitialized();
                        AppMetadata metadata = serviceHost.buildAppMetadata(false);
                        // Queues a service job carrying freshly built app metadata and the stored
                        // default event parameters.
                        serviceHost.enqueueServiceTask(new IndexedJob(serviceHost, metadata, defaults, 24));
                    }
                }
                ea_2.a();
                // Runs after the upload block whatever its outcome. The trigger worker gets its
                // own thread when the flag is on and triggers are supported.
                if (config.isEnabled(null, ServiceFlags.triggerUrisEnabled)) {
                    AppMeasurementCore.requireActive(logger);
                    if (logger.supportsTriggerUris()) {
                        AppMeasurementCore.requireInitialized(frontend);
                        TriggerWorker triggerWorker = new TriggerWorker(frontend, 0);
                        new Thread(triggerWorker).start();
                    }
                }
                // Reached by every start that did not throw, including starts where uploading was
                // impossible.
                statePrefs.startupComplete.set(true);
                return;
            }
            // Stores or removes a conditional user property depending on whether its value is
            // null. owner is the upload bridge and payload the property.
            case 8: {
                UploadBridge bridge = (UploadBridge) this.owner;
                bridge.holder.verifyReady();
                // A null value is treated as a removal request.
                if (((ConditionalProperty) this.payload).property.getValue() == null) {
                    CodeHolder holder = bridge.holder;
                    ConditionalProperty property = (ConditionalProperty) this.payload;
                    String appId = property.appId;
                    Preconditions.checkNotNull(appId);
                    AppMetadata metadata = holder.getAppMetadata(appId);
                    // An app id with no stored metadata results in no action. A null app id throws
                    // NullPointerException at the precondition above.
                    if (metadata != null) {
                        holder.removeConditional(property, metadata);
                    }
                } else {
                    CodeHolder holder = bridge.holder;
                    ConditionalProperty property = (ConditionalProperty) this.payload;
                    String appId = property.appId;
                    Preconditions.checkNotNull(appId);
                    AppMetadata metadata = holder.getAppMetadata(appId);
                    if (metadata != null) {
                        holder.storeConditional(property, metadata);
                    }
                }
                return;
            }
            // Queues new trigger URIs, skipping any whose source already has a stored timestamp at
            // or after the URI's own. On SDK levels below 30 nothing is queued or processed.
            case 9: {
                MeasurementFrontend frontend = (MeasurementFrontend) this.payload;
                List list = (List) this.owner;
                frontend.checkOnWorkerThread();
                // Below SDK 30 the list is ignored and processTriggerQueue is not called.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = frontend.getPrefs().getTriggerTimestamps();
                    for (TriggerUri triggerUri : (List<TriggerUri>) list) {
                        // With a stored 500 for a source, a URI timestamped 500 is skipped and one
                        // timestamped 501 is queued.
                        if (timestamps.contains(triggerUri.source) && (Long) timestamps.get(triggerUri.source) >= triggerUri.timestamp) {
                            continue;
                        }
                        frontend.getTriggerQueue().add(triggerUri);
                    }
                    frontend.processTriggerQueue();
                }
                return;
            }
            // Replaces the tracked id and calls onIdChanged only when an earlier non-null id
            // differs from the new one.
            case 10: {
                MeasurementComponent component = (MeasurementFrontend) this.payload;
                String value = (String) this.owner;
                AppIdentity identity = component.getAppIdentity();
                String previous = identity.trackedId;
                // Going from null to "a" gives false. Going from "a" to "b" or from "a" to null
                // gives true, and "a" to "a" gives false.
                boolean changed = previous != null && !previous.equals(value);
                identity.trackedId = value;
                if (changed) {
                    component.getAppIdentity().onIdChanged();
                }
                return;
            }
            // Answers a session-id request through a BundleReceiver. A null bundle is sent when
            // analytics consent is denied or no live session id exists.
            case 11: {
                MeasurementFrontend frontend = (MeasurementFrontend) this.owner;
                Component sessionSource = frontend.getSessionComponent();
                Long sessionId;
                // Denied analytics storage always yields no session id, whatever is stored.
                if (!sessionSource.getPrefs().getConsent().isAnalyticsGranted()) {
                    sessionSource.getLog().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs prefs = sessionSource.getPrefs();
                    // A stored id is returned only while the session has not expired and the id is
                    // not 0.
                    if (!prefs.isSessionExpired(System.currentTimeMillis()) && sessionSource.getPrefs().sessionId.get() != 0L) {
                        sessionId = sessionSource.getPrefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                // The send for a found id is not wrapped in a try, unlike the null reply below.
                if (sessionId != null) {
                    EventLogger logger = ((AppMeasurementCore) frontend.owner).eventLogger;
                    AppMeasurementCore.requireActive(logger);
                    logger.sendLongResult((BundleReceiver) this.payload, sessionId);
                } else {
                    // A RemoteException from the null reply is logged and not rethrown.
                    try {
                        ((BundleReceiver) this.payload).send(null);
                    } catch (RemoteException e) {
                        MeasurementLog log = ((AppMeasurementCore) frontend.owner).log;
                        AppMeasurementCore.requireReady(log);
                        log.error.logValue(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            // Applies payload as the collection-enabled flag, with the second argument fixed to
            // true.
            case 12:
                ((MeasurementFrontend) this.owner).setCollectionEnabled((Boolean) this.payload, true);
                return;
            // Saves a proposed DMA consent only when its source may override the stored one, then
            // updates the service. A lower-precedence proposal is logged and dropped.
            case 13: {
                MeasurementFrontend frontend = (MeasurementFrontend) this.owner;
                MeasurementPrefs prefs = frontend.getPrefs();
                DmaConsent proposed = (DmaConsent) this.payload;
                prefs.checkOnWorkerThread();
                DmaConsent stored = prefs.getDmaSettings();
                boolean saved;
                // canOverride decides precedence between the proposed and stored sources. Only
                // settings that pass are written.
                if (ConsentState.canOverride(proposed.source, stored.source)) {
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.settings);
                    editor.apply();
                    saved = true;
                } else {
                    saved = false;
                }
                if (saved) {
                    MeasurementLog log = frontend.getLog();
                    DmaConsent applied = (DmaConsent) this.payload;
                    log.verbose.logValue(applied, "Setting DMA consent(FE)");
                    // A host that supports consent updates gets a queued task. Otherwise the host
                    // refreshes consent directly with false.
                    if (frontend.getHost().supportsConsentUpdate()) {
                        MeasurementHost host = frontend.getHost();
                        host.checkOnWorkerThread();
                        host.checkInitialized();
                        host.enqueueServiceTask(new HostTask(host, 1));
                    } else {
                        frontend.getHost().refreshConsent(false);
                    }
                } else {
                    // Rejected proposals change nothing and are logged with their source.
                    MeasurementLog log = frontend.getLog();
                    Integer source = ((DmaConsent) this.payload).source;
                    log.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Installs or clears the frontend's event hook on the worker thread. owner is the
            // service wrapper holding the frontend.
            case 14: {
                MeasurementFrontend frontend = ((AppMeasurementDynamiteService) this.owner).L.frontend;
                AppMeasurementCore.requireInitialized(frontend);
                EventHook hook = (EventHook) this.payload;
                frontend.checkOnWorkerThread();
                frontend.checkInitialized();
                // A null hook is always accepted and clears the current one.
                if (hook != null) {
                    EventHook current = frontend.eventHook;
                    if (hook != current) {
                        // Setting the same hook again is allowed. Setting a different hook while
                        // one is installed throws IllegalStateException.
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                frontend.eventHook = hook;
                return;
            }
            // Sends the current screen to the service, with owner the MeasurementHost and payload
            // the ScreenInfo.
            case 15:
                sendCurrentScreen();
                return;
            // Handles a disconnect from the device measurement service by clearing the binding and
            // reconnecting right away.
            case 16: {
                MeasurementHost host = (MeasurementHost) ((ServiceConnectionHolder) this.owner).owner;
                ComponentName componentName = (ComponentName) this.payload;
                host.checkOnWorkerThread();
                // Acts only on the first disconnect. A repeated disconnect finds service already
                // null.
                if (host.service != null) {
                    host.service = null;
                    host.getLog().verbose.logValue(componentName, "Disconnected from device MeasurementService");
                    host.checkOnWorkerThread();
                    // Reconnects immediately, with no delay or retry limit in this branch.
                    host.connectToService();
                }
                return;
            }
            // Cases 17 through 26 delegate to the private helpers above, each reading payload and
            // owner in its own way.
            case 17:
                enqueueRunnable();
                return;
            case 18:
                initializeServices();
                return;
            case 19:
                runAndSetResult();
                return;
            case 20:
                runContinuation();
                return;
            case 21:
                notifySuccessListener();
                return;
            case 22:
                notifyFailureListener();
                return;
            case 23:
                notifyResultListener();
                return;
            case 24:
                chainContinuation();
                return;
            case 25:
                callAndSetResult();
                return;
            case 26:
                onTriggerRegistered();
                return;
            // Here owner is the dispatcher and payload the event. Case 28 swaps these roles.
            case 27:
                ((EventDispatcher) this.owner).post((Event) this.payload);
                return;
            // payload is the dispatcher and owner the batch, the reverse of case 27.
            case 28:
                dispatchTask();
                return;
            // Any type without its own case, including negative values, runs the executor drain
            // loop.
            default:
                drainTaskQueue();
                return;
        }
    }

    /**
     * Adds detail only for the trigger-registration type. All other types use Object's default
     * string.
     */
    @Override
    public final String toString() {
        // Type 26 is the only one whose owner, the trigger handler, is included in the string.
        switch (this.taskType) {
            case 26: {
                ToStringBuilder builder = new ToStringBuilder(TaskRunnable.class.getSimpleName(), 0);
                TriggerHandler handler = (TriggerHandler) this.owner;
                // Appends a node to the builder's linked list by hand: link it after the current
                // tail, then move the tail to it.
                ValueNode node = new ValueNode();
                ((ValueNode) builder.tail).next = node;
                // The tail must advance, or a later append would overwrite this node's link.
                builder.tail = node;
                node.value = handler;
                return builder.toString();
            }
            // Other task types have no extra detail and fall back to Object's default string.
            default:
                return super.toString();
        }
    }

    /**
     * Same fields as the first constructor, but in the order (owner, payload, type). Swapping the
     * object arguments swaps their roles in run().
     */
    public TaskRunnable(Object obj, Object obj2, int i) {
        this.taskType = i;
        this.payload = obj2;
        this.owner = obj;
    }

    /**
     * Fixes the type to 17 for the enqueue-on-holder job. The holder is stored as payload and the
     * runnable as owner.
     */
    public TaskRunnable(CodeHolder holder, Runnable runnable) {
        this.taskType = 17;
        this.payload = holder;
        this.owner = runnable;
    }

    /**
     * Posts the batch held in owner to the dispatcher held in payload.
     */
    private final void dispatchTask() {
        ((EventDispatcher) this.payload).postBatch((EventBatch) this.owner);
    }
}
