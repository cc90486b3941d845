// Stand-in for the Google Mobile Ads SDK (not served): a parcel of three flags (ids 2 to 4).
package app.parcel;

public final class FlagSet {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagSet(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
