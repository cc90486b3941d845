package paywall;

import unnamed.ArpuEventSender;

import checks.NullChecks;

import com.zaldeno.core.activity.FentenoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import context.Completion;

import coroutines.DispatcherPool;

import kotlin.jvm.functions.Function2;

import app.billing.ContextHolder;

import suspending.SuspendingBlock;

import app.tasks.CoroutineUtils;
import tasks.LifecycleScope;

import unit.UnitValue;

/**
 * Starts ArpuEventSender on the IO dispatcher inside the activity's lifecycle scope, which ties
 * the sender to that lifecycle.
 */
public final class FentenoAnalyticsSetup extends SuspendingBlock implements Function2 {
  public final FentenoActivity activity;

  public FentenoAnalyticsSetup(FentenoActivity activity, Completion completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resumption value is rethrown before any work starts.
    CoroutineUtils.throwOnFailure(result);
    FentenoActivity activity = this.activity;
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
    NullChecks.checkNotNullExpressionValue(analytics, "getInstance(this@FentenoActivity)");
    ContextHolder helper = new ContextHolder(activity, analytics);
    CoroutineUtils.launch(LifecycleScope.getLifecycleScope(activity), DispatcherPool.IO, null, new ArpuEventSender(helper, null), 2);
    return UnitValue.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Runs the body on a fresh instance bound to the given completion, and create ignores the
    // scope argument.
    FentenoAnalyticsSetup block = (FentenoAnalyticsSetup)this.create(scope, (Completion)completion);
    UnitValue unit = UnitValue.INSTANCE;
    block.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Completion create(Object value, Completion completion) {
    return new FentenoAnalyticsSetup(this.activity, completion);
  }
}
