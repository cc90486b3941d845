// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the stream a manifest is parsed from.
package streams;

import java.io.InputStream;

public abstract class SourceInput extends InputStream {
}
