// Stand-in for the Google Mobile Ads SDK (not served): a parcel of two ints and a string (ids 1 to 3).
package app.parcel;

public final class VersionInfo {
    public final int firstInt;
    public final int secondInt;
    public final String text;

    public VersionInfo(int firstInt, int secondInt, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.text = text;
    }
}
