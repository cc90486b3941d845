// Stand-in for the Google Mobile Ads SDK (not served): a parcel of a string, an int, the ad request and an int (ids 1 to 4).
package app.parcel;

public final class ResultData {
    public final String text;
    public final int firstInt;
    public final ExtendedParams extendedParams;
    public final int secondInt;

    public ResultData(String text, int firstInt, ExtendedParams extendedParams, int secondInt) {
        this.text = text;
        this.firstInt = firstInt;
        this.extendedParams = extendedParams;
        this.secondInt = secondInt;
    }
}
