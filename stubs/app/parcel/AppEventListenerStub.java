// Stand-in for the Google Mobile Ads SDK (not served): the IAppEventListener binder stub (only its static field is read).
package app.parcel;

public final class AppEventListenerStub {
    public static int STUB_CODE;
}
