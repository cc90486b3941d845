// Stand-in for the Google Mobile Ads SDK (not served): AdOverlayInfoParcel, 24 values under field ids 2 to 30, fields named as the overlay launcher reads them.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.p70;

import app.appevent.ServiceState;
import app.gesture.GestureConfig;
import app.options.RequestOptions;
import overlay.LaunchCallback;
import overlay.OverlayHost;
import parcel.ClickListener;

/**
 * No CREATOR is declared, unlike the SDK's AdOverlayInfoParcel, so Parcel.readParcelable cannot
 * rebuild this class and throws BadParcelableException.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public final ServiceState L;
    // M, O, T and f0 travel as binders of ObjectWrappers around local objects.
    public final ClickListener M;
    public final IBinder N;
    public final OverlayHost O;
    public final IBinder P;
    public final String Q;
    public final boolean R;
    public final String S;
    public final LaunchCallback T;
    public final int U;
    public final int V;
    public final String W;
    public final RequestOptions X;
    public final String Y;
    public final GestureConfig Z;
    public final IBinder a0;
    public final String b0;
    public final String c0;
    public final String d0;
    public final IBinder e0;
    public final p70 f0;
    public final IBinder g0;
    public final boolean h0;
    public final long i0;

    public AdOverlayInfoParcel(ServiceState serviceState, IBinder clickListener, IBinder n, IBinder host, IBinder p, String q,
            boolean r, String s, IBinder launchCallback, int u, int v, String w, RequestOptions requestOptions, String y,
            GestureConfig gestureConfig, IBinder a0, String b0, String c0, String d0, IBinder e0, IBinder eventListener,
            IBinder g0, boolean h0, long i0) {
        this.L = serviceState;
        this.M = unwrap(clickListener);
        this.N = n;
        this.O = unwrap(host);
        this.P = p;
        this.Q = q;
        this.R = r;
        this.S = s;
        this.T = unwrap(launchCallback);
        this.U = u;
        this.V = v;
        this.W = w;
        this.X = requestOptions;
        this.Y = y;
        this.Z = gestureConfig;
        this.a0 = a0;
        this.b0 = b0;
        this.c0 = c0;
        this.d0 = d0;
        this.e0 = e0;
        this.f0 = unwrap(eventListener);
        this.g0 = g0;
        this.h0 = h0;
        this.i0 = i0;
    }

    @SuppressWarnings("unchecked")
    private static <T> T unwrap(IBinder binder) {
        return binder == null ? null : (T) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    private static IBinder wrap(Object object) {
        return object == null ? null : ObjectWrapper.wrap(object).asBinder();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, L, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, wrap(M), false);
        SafeParcelWriter.writeIBinder(parcel, 4, N, false);
        SafeParcelWriter.writeIBinder(parcel, 5, wrap(O), false);
        SafeParcelWriter.writeIBinder(parcel, 6, P, false);
        SafeParcelWriter.writeString(parcel, 7, Q, false);
        SafeParcelWriter.writeBoolean(parcel, 8, R);
        SafeParcelWriter.writeString(parcel, 9, S, false);
        SafeParcelWriter.writeIBinder(parcel, 10, wrap(T), false);
        SafeParcelWriter.writeInt(parcel, 11, U);
        SafeParcelWriter.writeInt(parcel, 12, V);
        SafeParcelWriter.writeString(parcel, 13, W, false);
        SafeParcelWriter.writeParcelable(parcel, 14, X, flags, false);
        SafeParcelWriter.writeString(parcel, 16, Y, false);
        SafeParcelWriter.writeParcelable(parcel, 17, Z, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 18, a0, false);
        SafeParcelWriter.writeString(parcel, 19, b0, false);
        SafeParcelWriter.writeString(parcel, 24, c0, false);
        SafeParcelWriter.writeString(parcel, 25, d0, false);
        SafeParcelWriter.writeIBinder(parcel, 26, e0, false);
        SafeParcelWriter.writeIBinder(parcel, 27, wrap(f0), false);
        SafeParcelWriter.writeIBinder(parcel, 28, g0, false);
        SafeParcelWriter.writeBoolean(parcel, 29, h0);
        SafeParcelWriter.writeLong(parcel, 30, i0);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
