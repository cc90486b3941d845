package ads.appevent;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import safeparcel.BaseParcelable;

import util.NullChecks;

/**
 * Parcels a flag with field id 1 and a binder with field id 2. The creator must read these same
 * ids back.
 */
public final class BooleanBinderParcel extends BaseParcelable {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new ParcelCreator(28);
    public final boolean enabled;
    public final IBinder binder;

    public BooleanBinderParcel(boolean z6, IBinder iBinder) {
        this.enabled = z6;
        this.binder = iBinder;
    }

    public final void writeToParcel(Parcel parcel, int i6) {
        // Both fields are written between the begin and finish header calls.
        int header = NullChecks.beginObjectHeader(parcel, 20293);
        NullChecks.writeBoolean(parcel, 1, this.enabled);
        NullChecks.writeIBinder(parcel, 2, this.binder);
        NullChecks.finishObjectHeader(parcel, header);
    }
}
