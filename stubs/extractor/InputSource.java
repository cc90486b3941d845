// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the input an extractor reads (ExtractorInput).
package extractor;

import java.io.IOException;

public interface InputSource {
    long position();

    long length();

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
