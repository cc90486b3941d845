/*
 * Two strings that cross a Parcel in the SafeParcel format as fields 1 and 2.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(19);
    public final String first;
    public final String second;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null string is left out of the parcel rather than written as
        // null, so a reader sees the field as absent.
        SafeParcelWriter.writeString(dest, 1, this.first, false);
        SafeParcelWriter.writeString(dest, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
