/*
 * Logs a purchase analytics event built from the given bundle, then records in preferences that
 * the event was sent. Each run of invokeSuspend enqueues one event and sets the flag, with no
 * suspension point in between.
 */
package arpu;

import android.os.Bundle;

import app.billing.ContextHolder;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import preferences.PreferenceStore;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

public final class PurchaseEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextHolder host;
    public final Bundle bundle;
    public final PreferenceStore eventTracker;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PurchaseEventAction purchaseEventAction = (PurchaseEventAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // The body's return value is dropped; invoke reports Unit in every case.
        purchaseEventAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MeasurementClient measurement = this.host.analyticsTracker.client;
        // The event is only queued here, so the flag below is set without waiting for delivery.
        measurement.enqueue(new LogEventTask(measurement, null, "purchase", this.bundle, false));
        // Set on every run, so repeated runs rewrite the same true value.
        this.eventTracker.putBoolean("triggered_purchased_event", true);
        return Unit.INSTANCE;
    }

    public PurchaseEventAction(ContextHolder contextHolder, Bundle bundle, PreferenceStore preferenceStore, Continuation continuation) {
        super(2, continuation);
        this.host = contextHolder;
        this.bundle = bundle;
        this.eventTracker = preferenceStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance keeps the same host, bundle and store, so a restarted coroutine logs the
        // same event again.
        return new PurchaseEventAction(this.host, this.bundle, this.eventTracker, continuation);
    }
}
