// Stand-in for the Google Mobile Ads SDK (not served): a parcel of two ints (ids 1 and 2).
package app.parcel;

public final class IntPair {
    public final int firstInt;
    public final int secondInt;

    public IntPair(int firstInt, int secondInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
