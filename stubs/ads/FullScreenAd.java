// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served): load answers on the main
// thread with an ad; show opens a full-screen dialog with the word "Ad" and a close button
// (android.R.id.closeButton), and closing it reports the dismissal.
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FullScreenAd {
    public interface LoadCallback {
        void onAdLoaded(FullScreenAd ad);

        void onAdFailedToLoad(String message);
    }

    public interface ContentCallback {
        void onAdDismissed();
    }

    public final String adUnitId;
    private ContentCallback contentCallback;

    private FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Always succeeds and ignores the context and the request, so onAdFailedToLoad is never
     * called; the SDK fetches over the network and can report a failure.
     */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new FullScreenAd(adUnitId)));
    }

    public void setContentCallback(ContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(ad);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (contentCallback != null) contentCallback.onAdDismissed();
        });
        dialog.show();
    }
}
