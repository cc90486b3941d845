// Stand-in for the Google Mobile Ads SDK (not served): the launcher-intent parcel of an ad click (ids 2 to 11).
package app.appevent;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import overlay.LaunchListener;

public final class ServiceState extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<ServiceState> CREATOR = new app.parcel.ParcelCreator(14);

    public final String intentAction;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String flags;
    public final String extras;
    public final Intent intent;
    // Travels as the binder of an ObjectWrapper around the local listener.
    public final LaunchListener listener;
    public final boolean useCustomTab;

    public ServiceState(String intentAction, String url, String mimeType, String packageName, String componentName, String flags,
            String extras, Intent intent, IBinder listener, boolean useCustomTab) {
        this.intentAction = intentAction;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.flags = flags;
        this.extras = extras;
        this.intent = intent;
        this.listener = listener == null ? null : (LaunchListener) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(listener));
        this.useCustomTab = useCustomTab;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, intentAction, false);
        SafeParcelWriter.writeString(parcel, 3, url, false);
        SafeParcelWriter.writeString(parcel, 4, mimeType, false);
        SafeParcelWriter.writeString(parcel, 5, packageName, false);
        SafeParcelWriter.writeString(parcel, 6, componentName, false);
        SafeParcelWriter.writeString(parcel, 7, this.flags, false);
        SafeParcelWriter.writeString(parcel, 8, extras, false);
        SafeParcelWriter.writeParcelable(parcel, 9, intent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 10, listener == null ? null : ObjectWrapper.wrap(listener).asBinder(), false);
        SafeParcelWriter.writeBoolean(parcel, 11, useCustomTab);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
