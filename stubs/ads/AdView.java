// Stand-in for the Google Mobile Ads SDK's banner AdView (not served): loadAd answers on the main
// thread by showing a plain "Ad" view and reporting it loaded; failNextLoad() (a test hook) makes the
// next load report a failure instead.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private static boolean failNextLoad;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public static synchronized void failNextLoad() {
        failNextLoad = true;
    }

    private static synchronized boolean takeFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no request and ignores the request; it posts a fixed outcome, whereas the SDK loads
     * over the network.
     */
    public void loadAd(AdRequest request) {
        boolean fail = takeFailure();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                if (listener != null) listener.onAdFailedToLoad("No fill");
                return;
            }
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            addView(ad);
            if (listener != null) listener.onAdLoaded();
        });
    }
}
