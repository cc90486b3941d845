/*
 * A name and a count that cross a Parcel in the SafeParcel format, with the name as field 1 and
 * the count as field 2.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringIntPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringIntPair> CREATOR = new ParcelCreator(20);
    public final String name;
    public final int count;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header's start position is kept so that finishObjectHeader can write the total
        // length there once the fields are in.
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.name, false);
        SafeParcelWriter.writeInt(dest, 2, this.count);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }

    public StringIntPair(String name, int count) {
        this.name = name;
        this.count = count;
    }

}
