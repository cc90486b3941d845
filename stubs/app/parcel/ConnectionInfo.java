// Stand-in for the Google Mobile Ads SDK (not served): a parcel of a code, two strings, a nested ConnectionInfo and a binder (ids 1 to 5).
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionInfo extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<ConnectionInfo> CREATOR = new app.parcel.ParcelCreator(2);

    public final int code;
    public final String firstString;
    public final String secondString;
    public final ConnectionInfo cause;
    public final IBinder binder;

    public ConnectionInfo(int code, String firstString, String secondString, ConnectionInfo cause, IBinder binder) {
        this.code = code;
        this.firstString = firstString;
        this.secondString = secondString;
        this.cause = cause;
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.writeString(parcel, 2, firstString, false);
        SafeParcelWriter.writeString(parcel, 3, secondString, false);
        SafeParcelWriter.writeParcelable(parcel, 4, cause, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
