// Stand-in for Firebase measurement's start parameters (not served).
package measurement;

import com.google.android.gms.internal.measurement.g1_2;

public final class InitParams {
    public final long configVersion;
    public final g1_2 initData;

    public InitParams(long configVersion, g1_2 initData) {
        this.configVersion = configVersion;
        this.initData = initData;
    }
}
