// Stand-in for the Google Mobile Ads SDK (not served): a parcel of one string under field id 15.
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextValue extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<TextValue> CREATOR = new app.parcel.ParcelCreator(6);

    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 15, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
