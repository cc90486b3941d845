// Stand-in for the Google Mobile Ads SDK (not served): a parcel of two strings (field ids 1 and 2).
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairInfo extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<StringPairInfo> CREATOR = new app.parcel.ParcelCreator(0);

    public final String first;
    public final String second;

    public StringPairInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
