// Stand-in for the Google Analytics v4 SDK's hit (not served). One class for the "HitParams" and "Hit" names.
package analytics;

import java.util.List;
import java.util.Map;

public final class Hit {
    public final Object owner;
    public final Map params;
    public final long hitTime;
    public final boolean secure;
    public final long hitId;
    public final int appUid;
    public final List commands;

    public Hit(Object owner, Map params, long hitTime, boolean secure, long hitId, int appUid, List commands) {
        this.owner = owner;
        this.params = params;
        this.hitTime = hitTime;
        this.secure = secure;
        this.hitId = hitId;
        this.appUid = appUid;
        this.commands = commands;
    }
}
