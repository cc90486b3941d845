/*
 * Writes a flag and a raw binder as safe-parcel fields 1 and 2 inside an object header. The binder
 * is kept exactly as passed, with no interface lookup.
 */
package ads.appevent;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BooleanBinderParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new ParcelCreator(28);
    public final boolean enabled;
    public final IBinder binder;

    public BooleanBinderParcel(boolean z6, IBinder iBinder) {
        this.enabled = z6;
        this.binder = iBinder;
    }

    public final void writeToParcel(Parcel parcel, int i6) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        // Because writeNull is false, a null binder leaves field 2 out of the parcel.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
