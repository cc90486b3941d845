// Stand-in for the Google Mobile Ads SDK (not served): the shared creator of the app-event parcels (type 28: BooleanBinderParcel, 29: AppEventListenerParcel).
package creators;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import ads.appevent.AppEventListenerParcel;
import ads.appevent.BooleanBinderParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    firstBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    secondBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        if (type == 28) {
            return new BooleanBinderParcel(enabled, firstBinder);
        }
        return new AppEventListenerParcel(enabled, firstBinder, secondBinder);
    }

    @Override
    public Object[] newArray(int size) {
        if (type == 28) {
            return new BooleanBinderParcel[size];
        }
        return new AppEventListenerParcel[size];
    }
}
