// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): a manifest that can be narrowed to some of its streams (FilterableManifest).
package manifest;

import java.util.List;

public interface StreamManifest {
    Object filter(List streamKeys);
}
