// Stand-in for the media player bundled in the Google Mobile Ads SDK (not served): the playlist of media sources and the handler its events go to.
package playlist;

import util.HandlerWrapper;

public final class SourceList {
    public final HandlerWrapper eventHandler;

    public SourceList(HandlerWrapper eventHandler) {
        this.eventHandler = eventHandler;
    }
}
