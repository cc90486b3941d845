/*
 * Two-argument callback holding three unrelated bodies, chosen by kind, each reading its own type
 * from captured. Kind 0 records a prefetched paywall presentation for one placement in
 * FentenoActivity's shared cache. Kind 1 reacts to a product view result; on a purchase it marks
 * the user entitled, starts analytics, empties the cache and opens the home activity. Any other
 * kind is a fold step over coroutine context elements that checks a flow emission runs in the
 * collector's job.
 */
package paywall;

import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.zaldeno.core.activity.FentenoActivity;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.ChildHandle;

import kotlinx.coroutines.flow.internal.SafeCollector;

import io.fenteno.ext.PLYPresentation;
import io.fenteno.ext.PLYProductViewResult;
import io.fenteno.models.PLYError;
import io.fenteno.models.PLYPlan;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import launch.LaunchRouter;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import preferences.PreferenceStore;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

public final class FentenoDispatchLambda extends Lambda implements Function2 {
  // selects which of the bodies below runs
  public final int kind;

  /**
   * Its type follows kind: the placement id string for 0, the FentenoActivity for 1, and a
   * SafeCollector otherwise; a mismatch fails with ClassCastException inside invoke.
   */
  public final Object captured;

  @Override
  public final Object invoke(Object first, Object second) {
   switch(this.kind) {
   case 0: {
      PLYPresentation presentation = (PLYPresentation)first;
      PLYError error = (PLYError)second;
      String placementId = (String)this.captured;
      if (error != null) {
         Log.e("Nimbus", "Error prefetching presentation for " + placementId, error);
         // On error the placement's entry is overwritten with null, so an earlier cached
         // presentation for it is not kept.
         FentenoActivity.prefetchedPresentations.put(placementId, null);
      } else {
         FentenoActivity.prefetchedPresentations.put(placementId, presentation);
         Log.d("Nimbus", "Presentation for " + placementId + " prefetched and cached.");
      }

      return Unit.INSTANCE;
   }
   case 1: {
      PLYProductViewResult result = (PLYProductViewResult)first;
      PLYPlan plan = (PLYPlan)second;
      // result must be non-null; plan may be null and is then logged as null.
      Intrinsics.checkNotNullParameter(result, "result");
      switch(result) {
      case PURCHASED: {
         FentenoActivity activity = (FentenoActivity)this.captured;
         Log.d("Nimbus", "Fenteno User purchased " + (plan != null ? plan.getName() : null));
         // The entitlement flag is written before analytics and navigation, so it is set even if a
         // later step throws.
         PreferenceStore.getInstance(activity).putBoolean("is_entitled", true);
         Log.d("Nimbus", "Store ARPU!");
         // The process scope outlives this activity, which finishes below, so the event is not cancelled.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FentenoAnalyticsSetup(activity, null));
         Log.i("Fenteno", "Clearing all prefetched presentations.");
         // Once the user has purchased, every cached presentation for every placement is dropped.
         FentenoActivity.prefetchedPresentations.clear();
         // LaunchRouter picks the activity class to open, given this activity as its context.
         Class targetClass = LaunchRouter.homeActivityClass(activity);
         Intent intent = new Intent(activity.getBaseContext(), targetClass);
         Log.d("Nimbus", "Is entitled: true");
         Log.d("Nimbus", "Now start our TargetActivity: " + targetClass);
         // new task, clear top
         intent.addFlags(268435456);
         intent.addFlags(67108864);
         intent.putExtra("is_entitled", true);
         // -1 is Activity.RESULT_OK; the same intent, carrying is_entitled true, is set as the
         // result before the home activity starts and this one finishes.
         activity.setResult(-1, intent);
         activity.startActivity(intent);
         activity.finish();
         break;
      }
      case CANCELLED: {
         String var3;
         if (plan != null) {
            var3 = plan.getName();
         } else {
            var3 = null;
         }

         // Cancelled and restored results only log the plan name; neither sets the entitlement
         // flag here.
         Log.d("Nimbus", "User cancelled purchase: " + var3);
         break;
      }
      case RESTORED: {
         String var4;
         if (plan != null) {
            var4 = plan.getName();
         } else {
            var4 = null;
         }

         Log.d("Nimbus", "User restored purchase: " + var4);
         break;
      }
      // Any other result value is ignored.
      default:
         break;
      }

      return Unit.INSTANCE;
   }
   default: {
      // counts context elements and checks that emissions come from the collecting job
      int count = ((Number)first).intValue();
      // Used as a fold over the emission context: count is the running total and element the
      // current entry, matched against the collector's context by its key.
      Element element = (Element)second;
      Key key = element.getKey();
      Element collectElement = ((SafeCollector)this.captured).collectContext.get(key);
      // For the Job entry, the emitting job is walked up through ScopeCoroutine parents until it
      // hits the collector's job or a job that is not a ScopeCoroutine.
      if (key == Job.Key) {
         Job collectorJob = (Job)collectElement;
         Job emissionJob = (Job)element;
         Object emissionParent = null;
         while (emissionJob != null) {
            if (emissionJob == collectorJob || !(emissionJob instanceof ScopeCoroutine)) {
               emissionParent = emissionJob;
               break;
            }
            ChildHandle parentHandle = ((JobSupport)emissionJob).getParentHandle$kotlinx_coroutines_core();
            if (parentHandle != null) {
               // Step to the parent job; a job with no parent handle ends the walk with null.
               emissionJob = parentHandle.getParent();
               continue;
            }
            emissionJob = null;
         }
         // Example: an emission from a launch child of the collector stops the walk at that launch
         // job, which is not collectorJob, so this throws.
         if (emissionParent != collectorJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                  + emissionParent + ", expected child of " + collectorJob
                  + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                  .toString());
         }
         // A null collector job passes only when the walk also ended at null, and then adds
         // nothing to the count.
         return collectorJob != null ? count + 1 : count;
      }
      // Any other entry must be the very same instance in both contexts; otherwise
      // Integer.MIN_VALUE is returned as the running count to mark the mismatch.
      return element != collectElement ? Integer.MIN_VALUE : count + 1;
   }
   }
  }

  /**
   * kind picks the body and captured must have the matching type; the 2 given to Lambda is the
   * arity.
   */
  public FentenoDispatchLambda(Object captured, int kind) {
      super(2);
      this.kind = kind;
      this.captured = captured;
  }
}
