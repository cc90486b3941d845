// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the result of a timestamp search (obfuscated name kept).
package com.google.android.gms.internal.ads;

public final class c0_2 {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** No timestamp in the searched range. */
    public static final c0_2 f = new c0_2(-3, TIME_UNSET, -1);

    /** 0 found, -1 target lies before, -2 target lies after, -3 no timestamp. */
    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public c0_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    /** The target was found at this byte position. */
    public static c0_2 b(long bytePosition) {
        return new c0_2(0, TIME_UNSET, bytePosition);
    }
}
