// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): shared byte arrays.
package util;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
