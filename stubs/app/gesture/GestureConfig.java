// Stand-in for the Google Mobile Ads SDK (not served): an overlay options parcel, nine values under field ids 2 to 10.
package app.gesture;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GestureConfig extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<GestureConfig> CREATOR = new app.parcel.ParcelCreator(18);

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;
    public final boolean thirdFlag;
    public final float floatValue;
    public final int intValue;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;

    public GestureConfig(boolean firstFlag, boolean secondFlag, String text, boolean thirdFlag, float floatValue, int intValue,
            boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
        this.thirdFlag = thirdFlag;
        this.floatValue = floatValue;
        this.intValue = intValue;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 3, secondFlag);
        SafeParcelWriter.writeString(parcel, 4, text, false);
        SafeParcelWriter.writeBoolean(parcel, 5, thirdFlag);
        SafeParcelWriter.writeFloat(parcel, 6, floatValue);
        SafeParcelWriter.writeInt(parcel, 7, intValue);
        SafeParcelWriter.writeBoolean(parcel, 8, fourthFlag);
        SafeParcelWriter.writeBoolean(parcel, 9, fifthFlag);
        SafeParcelWriter.writeBoolean(parcel, 10, sixthFlag);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
