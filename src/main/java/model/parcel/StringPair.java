package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import runtime.RuntimeUtils;
import safeparcel.SafeParcelableBase;

public final class StringPair extends SafeParcelableBase {

    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(19);
    public final String first;
    public final String second;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written between beginObjectHeader and finishObjectHeader, and the position
        // returned by the first must go to the second.
        int pos = RuntimeUtils.beginObjectHeader(dest, 20293);
        // Field ids 1 and 2 tag each value, and the reading side must use the same ids.
        RuntimeUtils.writeString(dest, 1, this.first);
        RuntimeUtils.writeString(dest, 2, this.second);
        RuntimeUtils.finishObjectHeader(dest, pos);
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
