// Stand-in for the Google Analytics v4 / measurement SDKs' service connection (not served): keeps its owner and the bound binder. One class for the "ServiceConnectionListener" and "ServiceConnectionHolder" names.
package analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionHolder implements ServiceConnection {
    public final Object owner;
    public final int type;
    public volatile IBinder binder;

    public ServiceConnectionHolder(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
