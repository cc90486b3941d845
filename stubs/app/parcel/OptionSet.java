// Stand-in for the Google Mobile Ads SDK (not served): a parcel of a string, four ints, nested OptionSets and nine flags (ids 2 to 16).
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OptionSet extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<OptionSet> CREATOR = new app.parcel.ParcelCreator(9);

    public final String text;
    public final int firstInt;
    public final int secondInt;
    public final boolean firstFlag;
    public final int thirdInt;
    public final int fourthInt;
    public final OptionSet[] children;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;

    public OptionSet(String text, int firstInt, int secondInt, boolean firstFlag, int thirdInt, int fourthInt, OptionSet[] children,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag,
            boolean eighthFlag, boolean ninthFlag) {
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFlag = firstFlag;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.children = children;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.writeInt(parcel, 3, firstInt);
        SafeParcelWriter.writeInt(parcel, 4, secondInt);
        SafeParcelWriter.writeBoolean(parcel, 5, firstFlag);
        SafeParcelWriter.writeInt(parcel, 6, thirdInt);
        SafeParcelWriter.writeInt(parcel, 7, fourthInt);
        SafeParcelWriter.writeTypedArray(parcel, 8, children, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 9, secondFlag);
        SafeParcelWriter.writeBoolean(parcel, 10, thirdFlag);
        SafeParcelWriter.writeBoolean(parcel, 11, fourthFlag);
        SafeParcelWriter.writeBoolean(parcel, 12, fifthFlag);
        SafeParcelWriter.writeBoolean(parcel, 13, sixthFlag);
        SafeParcelWriter.writeBoolean(parcel, 14, seventhFlag);
        SafeParcelWriter.writeBoolean(parcel, 15, eighthFlag);
        SafeParcelWriter.writeBoolean(parcel, 16, ninthFlag);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
