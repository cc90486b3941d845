// Stand-in for the Google Mobile Ads SDK's AdMob adapter (not served): its name keys the AdMob extras bundle.
package com.google.ads.mediation.admob;

/**
 * Empty, unlike the SDK's AdMobAdapter, a mediation adapter.
 */
public final class AdMobAdapter {
}
