// Stand-in for the Google Mobile Ads SDK (not served): a parcel of a string and an int (ids 1 and 2).
package app.parcel.util;

public final class MessageData {
    public final String text;
    public final int value;

    public MessageData(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
