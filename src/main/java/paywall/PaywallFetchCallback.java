/*
 * Callback for a paywall fetch for one placement: an error is logged and passed to the activity's
 * failure handler, otherwise the presentation is cached under the placement id and shown.
 */
package paywall;

import android.util.Log;

import com.zaldeno.core.activity.FentenoActivity;

import io.fenteno.ext.PLYPresentation;
import io.fenteno.models.PLYError;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PaywallFetchCallback extends Lambda implements Function2 {
  public final String placementId;
  public final FentenoActivity activity;

  public PaywallFetchCallback(String placementId, FentenoActivity activity) {
    super(2);
    this.placementId = placementId;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object first, Object second) {
   PLYPresentation presentation = (PLYPresentation)first;
   PLYError error = (PLYError)second;
   if (error != null) {
      Log.e("Nimbus", "Error fetching paywall (" + this.placementId + ")", error);
      this.activity.handleFetchFailure();
   } else {
      // A null presentation with no error is not cached but is still passed on to
      // showPresentation.
      if (presentation != null) {
         FentenoActivity.prefetchedPresentations.put(this.placementId, presentation);
      }

      this.activity.showPresentation(presentation);
   }

   return Unit.INSTANCE;
  }
}
