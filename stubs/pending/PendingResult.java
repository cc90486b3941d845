// Stand-in for play-services-base (not served): com.google.android.gms.common.api.PendingResult (type only).
package pending;

public abstract class PendingResult {
}
