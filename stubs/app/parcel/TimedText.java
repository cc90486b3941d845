// Stand-in for the Google Mobile Ads SDK (not served): a parcel of two ints, a string and a long (ids 1 to 4).
package app.parcel;

public final class TimedText {
    public final int firstInt;
    public final int secondInt;
    public final long longValue;
    public final String text;

    public TimedText(int firstInt, int secondInt, long longValue, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.longValue = longValue;
        this.text = text;
    }
}
