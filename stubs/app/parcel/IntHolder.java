// Stand-in for the Google Mobile Ads SDK (not served): a parcel of one int (field id 2).
package app.parcel;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
