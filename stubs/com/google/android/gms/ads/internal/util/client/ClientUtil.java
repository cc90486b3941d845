// Stand-in for the Google Mobile Ads SDK's client utilities (not served): the device's test-device id and the
// ad classes whose loadAd caller is recorded.
package com.google.android.gms.ads.internal.util.client;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class ClientUtil {
    public static final String AD_LOADER_CLASS = "com.google.android.gms.ads.AdLoader";
    public static final String AD_VIEW_CLASS = "com.google.android.gms.ads.AdView";
    public static final String BASE_AD_VIEW_CLASS = "com.google.android.gms.ads.BaseAdView";
    public static final String AD_MANAGER_AD_VIEW_CLASS = "com.google.android.gms.ads.admanager.AdManagerAdView";
    public static final String INTERSTITIAL_AD_CLASS = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String REWARDED_AD_CLASS = "com.google.android.gms.ads.rewarded.RewardedAd";

    /** The MD5 of the device's ANDROID_ID ("emulator" when it has none), in upper-case hex. */
    public static String getTestDeviceHash(Context context) {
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
