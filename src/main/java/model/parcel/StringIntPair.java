package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import runtime.RuntimeUtils;
import safeparcel.SafeParcelableBase;

public final class StringIntPair extends SafeParcelableBase {

    public static final Parcelable.Creator<StringIntPair> CREATOR = new ParcelCreator(20);
    public final String name;
    public final int count;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header must wrap both fields, so finishObjectHeader gets the position from
        // beginObjectHeader.
        int pos = RuntimeUtils.beginObjectHeader(dest, 20293);
        // The name is field id 1 and the count is field id 2, and the reading side must match
        // them.
        RuntimeUtils.writeString(dest, 1, this.name);
        RuntimeUtils.writeInt(dest, 2, this.count);
        RuntimeUtils.finishObjectHeader(dest, pos);
    }

    public StringIntPair(String name, int count) {
        this.name = name;
        this.count = count;
    }

}
