package app.analytics2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds the tracking id and the anonymize-IP flag of a request.
 */
public final class HitRequest {

    /**
     * Whether the IP address is anonymized.
     *
     * <p>Type: boolean.
     */
    public final boolean anonymizeIp;

    /**
     * Tracking Id / tid used to identify the tracker.
     * <p>
     * Type: String.
     */
    public final String trackingId;

    public HitRequest(final String str, String trackingId,
                      boolean anonymizeIp, final long timestamp,
                      final Map map
                      ) {
        // Both string arguments pass through the same check before any field is assigned.
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotEmpty(trackingId);
        this.trackingId = trackingId;
        this.anonymizeIp = anonymizeIp;

        if (map != null) {
            new HashMap(map);
        } else {
            Collections.emptyMap();
        }
    }
}
