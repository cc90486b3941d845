// Stand-in for play-services-base (not served): the telemetry data parcel: a code and a list of ChunkRecord (ids 1 and 2).
package app.settings;

import java.util.ArrayList;

/**
 * Not Parcelable, unlike play-services' TelemetryData.
 */
public final class ListWrapper {
    public final int value;
    public final ArrayList<ChunkRecord> records;

    public ListWrapper(int value, ArrayList<ChunkRecord> records) {
        this.value = value;
        this.records = records;
    }
}
