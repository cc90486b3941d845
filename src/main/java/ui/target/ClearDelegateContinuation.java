/*
 * Coroutine body that disposes a ViewTargetAttachListener's current request delegate and then
 * drops it. invoke builds a fresh instance through create, bound to the same listener and the
 * given continuation, and runs invokeSuspend on it directly with Unit, so the body finishes
 * without suspending and Unit is returned. Clearing the field stops the listener from restarting
 * or disposing that delegate on later attach and detach events.
 */
package ui.target;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import coil.request.ViewTargetRequestDelegate;
import coil.target.GenericViewTarget;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearDelegateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewTargetAttachListener target;

    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument; the new instance carries only the listener and the
        // continuation.
        ClearDelegateContinuation lambda = (ClearDelegateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        lambda.invokeSuspend(unitValue);
        return unitValue;
    }

    // Detaches the current request delegate from its lifecycle and clears it.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failure result, its exception is rethrown before any state
        // is touched.
        ResultKt.throwOnFailure(obj);
        ViewTargetAttachListener viewTargetAttachListener = this.target;
        ViewTargetRequestDelegate viewTargetRequestDelegate = viewTargetAttachListener.requestDelegate;
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.dispose();
        }
        // The field is nulled even when it was already null, so both listener callbacks become
        // no-ops until a new delegate is assigned.
        viewTargetAttachListener.requestDelegate = null;
        return Unit.INSTANCE;
    }


    public ClearDelegateContinuation(ViewTargetAttachListener viewTargetAttachListener, Continuation continuation) {
        // The arity of 2 matches the two arguments of Function2.invoke, the scope and the
        // continuation.
        super(2, continuation);
        this.target = viewTargetAttachListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearDelegateContinuation(this.target, continuation);
    }
}
