// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the parser of a loaded response (ParsingLoadable.Parser).
package upstream;

import android.net.Uri;

import java.io.IOException;

import streams.SourceInput;

public interface ResponseParser {
    Object parse(Uri uri, SourceInput input) throws IOException;
}
