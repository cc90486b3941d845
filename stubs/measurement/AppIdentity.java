// Stand-in for Firebase measurement's app identity component (not served): package name, GMP and AdMob app ids.
package measurement;

import android.content.Context;
import android.os.Bundle;

public class AppIdentity extends MeasurementComponent {
    public final long configVersion;
    public String gmpAppId;
    public String admobAppId;
    public String trackedId;
    public int idChanges;

    public AppIdentity(AppMeasurementCore core, long configVersion) {
        super(core);
        this.configVersion = configVersion;
    }

    @Override
    public void onInitialize() {
        Context context = getContext();
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        gmpAppId = id == 0 ? null : context.getString(id);
        Bundle metaData = getConfig().metaData;
        admobAppId = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String getAppId() {
        return getContext().getPackageName();
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public void onIdChanged() {
        idChanges++;
    }
}
