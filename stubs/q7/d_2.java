// Stand-in for the Google Mobile Ads SDK's client utilities (not served): the device's test-device id and the
// ad classes whose loadAd caller is recorded.
package q7;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class d_2 {
    public static final String c = "com.google.android.gms.ads.AdLoader";
    public static final String d = "com.google.android.gms.ads.AdView";
    public static final String e = "com.google.android.gms.ads.BaseAdView";
    public static final String f = "com.google.android.gms.ads.admanager.AdManagerAdView";
    public static final String g = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String h = "com.google.android.gms.ads.rewarded.RewardedAd";

    /** The MD5 of the device's ANDROID_ID ("emulator" when it has none), in upper-case hex. */
    public static String o(Context context) {
        ContentResolver resolver = context.getContentResolver();
        String androidId = resolver == null ? null : Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(androidId.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
