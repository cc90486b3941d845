// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a DRM session manager error posted for a resolved period (obfuscated name kept; not part of emoji2).
package androidx.emoji2.text;

import android.util.Pair;
import playlist.PeriodEventTask;

public final class n_2 extends PeriodEventTask {
    public n_2(Object owner, Pair period, Exception error, int kind) {
        super(owner, period, kind, error);
    }
}
