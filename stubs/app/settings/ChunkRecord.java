// Stand-in for play-services-base (not served): the telemetry record of one method call, nine values under field ids 1 to 9.
package app.settings;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ChunkRecord extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<ChunkRecord> CREATOR = new app.parcel.ParcelCreator(25);

    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long firstLong;
    public final long secondLong;
    public final String firstString;
    public final String secondString;
    public final int fourthInt;
    public final int fifthInt;

    public ChunkRecord(int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong, String firstString,
            String secondString, int fourthInt, int fifthInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstString = firstString;
        this.secondString = secondString;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, firstInt);
        SafeParcelWriter.writeInt(parcel, 2, secondInt);
        SafeParcelWriter.writeInt(parcel, 3, thirdInt);
        SafeParcelWriter.writeLong(parcel, 4, firstLong);
        SafeParcelWriter.writeLong(parcel, 5, secondLong);
        SafeParcelWriter.writeString(parcel, 6, firstString, false);
        SafeParcelWriter.writeString(parcel, 7, secondString, false);
        SafeParcelWriter.writeInt(parcel, 8, fourthInt);
        SafeParcelWriter.writeInt(parcel, 9, fifthInt);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
