// Stand-in for the Google Mobile Ads SDK (not served): the overlay's request options parcel (ids 2 to 6); O is the useClientJar flag the overlay launcher passes on.
package app.options;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RequestOptions extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<RequestOptions> CREATOR = new app.parcel.ParcelCreator(16);

    public final String L;
    public final int M;
    public final int N;
    public final boolean O;
    public final boolean P;

    public RequestOptions(String text, int firstInt, int secondInt, boolean useClientJar, boolean secondFlag) {
        this.L = text;
        this.M = firstInt;
        this.N = secondInt;
        this.O = useClientJar;
        this.P = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, L, false);
        SafeParcelWriter.writeInt(parcel, 3, M);
        SafeParcelWriter.writeInt(parcel, 4, N);
        SafeParcelWriter.writeBoolean(parcel, 5, O);
        SafeParcelWriter.writeBoolean(parcel, 6, P);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
