// Stand-in for the Google Mobile Ads SDK (not served): the IAppEventListener binder interface.
package app.parcel;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
