// Stand-in for Firebase measurement's start parameters (not served).
package measurement;

import com.google.android.gms.internal.measurement.InitializationParams;

public final class InitParams {
    public final long configVersion;
    public final InitializationParams initData;

    public InitParams(long configVersion, InitializationParams initData) {
        this.configVersion = configVersion;
        this.initData = initData;
    }
}
