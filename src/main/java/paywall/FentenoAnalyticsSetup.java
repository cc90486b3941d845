/*
 * Coroutine body that builds a ContextHolder from the paywall activity and its FirebaseAnalytics
 * instance and launches the ARPU sender with it. create copies the captured activity into a fresh
 * instance bound to the given continuation, and invoke makes one and runs its body directly. The
 * body has no suspension points, so it finishes in that single call.
 */
package paywall;

import arpu.ArpuEventSender;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.core.activity.FentenoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import app.billing.ContextHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Unit;

/**
 * Starts ArpuEventSender on the IO dispatcher inside the process's lifecycle scope, so the sender
 * outlives the paywall activity, which finishes right after a purchase.
 */
public final class FentenoAnalyticsSetup extends SuspendLambda implements Function2<Object, Object, Object> {
  public final FentenoActivity activity;

  public FentenoAnalyticsSetup(FentenoActivity activity, Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // If the coroutine was resumed with a failure this rethrows it, and nothing is launched.
    ResultKt.throwOnFailure(result);
    FentenoActivity activity = this.activity;
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
    Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(this@FentenoActivity)");
    ContextHolder helper = new ContextHolder(activity, analytics);
    // launch returns at once; the sender's work and any failure it hits are not awaited by this
    // body.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ArpuEventSender(helper, null));
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // The scope argument is handed to create as its value, which ignores it.
    FentenoAnalyticsSetup block = (FentenoAnalyticsSetup)this.create(scope, (Continuation)completion);
    Unit unit = Unit.INSTANCE;
    block.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new FentenoAnalyticsSetup(this.activity, completion);
  }
}
