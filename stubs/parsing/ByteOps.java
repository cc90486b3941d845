// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): byte helpers of the program stream seeker.
package parsing;

public final class ByteOps {
    private ByteOps() {
    }

    /** The big-endian int in data[position..position+3]. */
    public static int readIntAt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
