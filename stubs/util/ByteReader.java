// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a byte array read from a position up to a limit (ParsableByteArray).
package util;

public final class ByteReader {
    public byte[] data = ByteArrays.EMPTY;
    public int position;
    public int limit;

    /** Makes room for limit bytes, from position 0. */
    public void resize(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    public void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
