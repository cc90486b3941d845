// Stand-in for the Google Mobile Ads SDK (not served): the ad click listener an overlay reports clicks to.
package parcel;

public interface ClickListener {
    void onClicked();
}
