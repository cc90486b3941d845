// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the MPEG program stream duration reader.
package com.google.android.gms.internal.ads;

import util.ByteReader;

public final class PsDurationReader {
    private PsDurationReader() {
    }

    /**
     * Reads the 33-bit system clock reference (90 kHz) of the pack header that starts at the
     * reader's position (just after the pack start code) without moving it, as laid out in
     * ISO/IEC 13818-1; TIME_UNSET when fewer than 10 bytes remain or a marker bit is wrong.
     */
    public static long readScrValueFromPack(ByteReader buffer) {
        int p = buffer.position;
        // Needs 10 bytes left though only bytes 0 to 8 are read, while ExoPlayer's reader asks for
        // 9, so a pack with exactly 9 bytes left gives TIME_UNSET only here.
        if (buffer.limit - p < 10) {
            return TimestampSearchResult.TIME_UNSET;
        }
        byte[] d = buffer.data;
        int b0 = d[p] & 0xFF;
        int b1 = d[p + 1] & 0xFF;
        int b2 = d[p + 2] & 0xFF;
        int b3 = d[p + 3] & 0xFF;
        int b4 = d[p + 4] & 0xFF;
        int b5 = d[p + 5] & 0xFF;
        int b8 = d[p + 8] & 0xFF;
        if ((b0 & 0xC4) != 0x44 || (b2 & 0x04) == 0 || (b4 & 0x04) == 0 || (b5 & 0x01) == 0 || (b8 & 0x03) != 0x03) {
            return TimestampSearchResult.TIME_UNSET;
        }
        return (((long) (b0 & 0x38)) >> 3) << 30
                | ((long) (b0 & 0x03)) << 28
                | ((long) b1) << 20
                | ((long) ((b2 & 0xF8) >> 3)) << 15
                | ((long) (b2 & 0x03)) << 13
                | ((long) b3) << 5
                | ((long) (b4 & 0xF8) >> 3);
    }
}
