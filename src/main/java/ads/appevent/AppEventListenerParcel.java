/*
 * Packs an enabled flag, an app-event listener and a second binder into a safe-parcel object with
 * field ids 1 to 3. The constructor turns the incoming binder into a listener, and writeToParcel
 * turns that listener back into a binder through asBinder. A null listener binder stays a null
 * listener and is sent as a null binder.
 */
package ads.appevent;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AppEventListener;
import app.parcel.AppEventListenerProxy;
import app.parcel.AppEventListenerStub;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppEventListenerParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventListenerParcel> CREATOR = new ParcelCreator(29);
    public final boolean enabled;
    public final AppEventListener listener;
    public final IBinder extraBinder;

    public AppEventListenerParcel(boolean z6, IBinder iBinder, IBinder iBinder2) {
        this.enabled = z6;
        AppEventListener eventListener = null;
        if (iBinder != null) {
            int stubCode = AppEventListenerStub.STUB_CODE;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // queryLocalInterface yields the in-process implementation when the binder lives in
            // this process; any other binder is wrapped in a proxy that forwards calls across the
            // process boundary.
            eventListener = queryLocalInterface instanceof AppEventListener ? (AppEventListener) queryLocalInterface : new AppEventListenerProxy(iBinder);
        }
        this.listener = eventListener;
        this.extraBinder = iBinder2;
    }

    public final void writeToParcel(Parcel parcel, int i6) {
        // The header opened here must be closed by finishObjectHeader after every field, so that
        // the object's total size can be filled in.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        AppEventListener currentListener = this.listener;
        // This mirrors the constructor: no listener means a null binder, and with writeNull false
        // the field is left out of the parcel.
        SafeParcelWriter.writeIBinder(parcel, 2, currentListener == null ? null : currentListener.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.extraBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
