// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the result of a timestamp search.
package com.google.android.gms.internal.ads;

public final class TimestampSearchResult {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
    public static final int TYPE_POSITION_OVERESTIMATED = -1;
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;
    public static final int TYPE_NO_TIMESTAMP = -3;
    /** No timestamp in the searched range. */
    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT = new TimestampSearchResult(TYPE_NO_TIMESTAMP, TIME_UNSET, -1);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    private TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    /** The target lies before this position: the search goes on below it. */
    public static TimestampSearchResult overestimatedResult(long newCeilingTimestamp, long newCeilingBytePosition) {
        return new TimestampSearchResult(TYPE_POSITION_OVERESTIMATED, newCeilingTimestamp, newCeilingBytePosition);
    }

    /** The target lies after this position: the search goes on above it. */
    public static TimestampSearchResult underestimatedResult(long newFloorTimestamp, long newFloorBytePosition) {
        return new TimestampSearchResult(TYPE_POSITION_UNDERESTIMATED, newFloorTimestamp, newFloorBytePosition);
    }

    /** The target was found at this byte position. */
    public static TimestampSearchResult targetFoundResult(long resultBytePosition) {
        return new TimestampSearchResult(TYPE_TARGET_TIMESTAMP_FOUND, TIME_UNSET, resultBytePosition);
    }
}
