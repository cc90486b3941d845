// Stand-in for the Google Mobile Ads SDK (not served): a parcel of one code (field id 2).
package app.parcel;

public final class CodeHolder {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
