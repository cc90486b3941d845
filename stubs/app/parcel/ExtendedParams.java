// Stand-in for the Google Mobile Ads SDK (not served): the ad request parcel, 26 values under field ids 1 to 26.
package app.parcel;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ExtendedParams extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<ExtendedParams> CREATOR = new app.parcel.ParcelCreator(8);

    public final int firstInt;
    public final long firstLong;
    public final Bundle firstBundle;
    public final int secondInt;
    public final List<String> firstList;
    public final boolean firstFlag;
    public final int thirdInt;
    public final boolean secondFlag;
    public final String firstString;
    public final TextValue textValue;
    public final Location location;
    public final String secondString;
    public final Bundle secondBundle;
    public final Bundle thirdBundle;
    public final List<String> secondList;
    public final String thirdString;
    public final String fourthString;
    public final boolean thirdFlag;
    public final StringPairInfo stringPair;
    public final int fourthInt;
    public final String fifthString;
    public final List<String> thirdList;
    public final int fifthInt;
    public final String sixthString;
    public final int sixthInt;
    public final long secondLong;

    public ExtendedParams(int firstInt, long firstLong, Bundle firstBundle, int secondInt, List<String> firstList,
            boolean firstFlag, int thirdInt, boolean secondFlag, String firstString, TextValue textValue, Location location,
            String secondString, Bundle secondBundle, Bundle thirdBundle, List<String> secondList, String thirdString,
            String fourthString, boolean thirdFlag, StringPairInfo stringPair, int fourthInt, String fifthString,
            List<String> thirdList, int fifthInt, String sixthString, int sixthInt, long secondLong) {
        this.firstInt = firstInt;
        this.firstLong = firstLong;
        this.firstBundle = firstBundle;
        this.secondInt = secondInt;
        this.firstList = firstList;
        this.firstFlag = firstFlag;
        this.thirdInt = thirdInt;
        this.secondFlag = secondFlag;
        this.firstString = firstString;
        this.textValue = textValue;
        this.location = location;
        this.secondString = secondString;
        this.secondBundle = secondBundle;
        this.thirdBundle = thirdBundle;
        this.secondList = secondList;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.thirdFlag = thirdFlag;
        this.stringPair = stringPair;
        this.fourthInt = fourthInt;
        this.fifthString = fifthString;
        this.thirdList = thirdList;
        this.fifthInt = fifthInt;
        this.sixthString = sixthString;
        this.sixthInt = sixthInt;
        this.secondLong = secondLong;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, firstInt);
        SafeParcelWriter.writeLong(parcel, 2, firstLong);
        SafeParcelWriter.writeBundle(parcel, 3, firstBundle, false);
        SafeParcelWriter.writeInt(parcel, 4, secondInt);
        SafeParcelWriter.writeStringList(parcel, 5, firstList, false);
        SafeParcelWriter.writeBoolean(parcel, 6, firstFlag);
        SafeParcelWriter.writeInt(parcel, 7, thirdInt);
        SafeParcelWriter.writeBoolean(parcel, 8, secondFlag);
        SafeParcelWriter.writeString(parcel, 9, firstString, false);
        SafeParcelWriter.writeParcelable(parcel, 10, textValue, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, location, flags, false);
        SafeParcelWriter.writeString(parcel, 12, secondString, false);
        SafeParcelWriter.writeBundle(parcel, 13, secondBundle, false);
        SafeParcelWriter.writeBundle(parcel, 14, thirdBundle, false);
        SafeParcelWriter.writeStringList(parcel, 15, secondList, false);
        SafeParcelWriter.writeString(parcel, 16, thirdString, false);
        SafeParcelWriter.writeString(parcel, 17, fourthString, false);
        SafeParcelWriter.writeBoolean(parcel, 18, thirdFlag);
        SafeParcelWriter.writeParcelable(parcel, 19, stringPair, flags, false);
        SafeParcelWriter.writeInt(parcel, 20, fourthInt);
        SafeParcelWriter.writeString(parcel, 21, fifthString, false);
        SafeParcelWriter.writeStringList(parcel, 22, thirdList, false);
        SafeParcelWriter.writeInt(parcel, 23, fifthInt);
        SafeParcelWriter.writeString(parcel, 24, sixthString, false);
        SafeParcelWriter.writeInt(parcel, 25, sixthInt);
        SafeParcelWriter.writeLong(parcel, 26, secondLong);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
