/*
 * Mutable progress record. The no-argument constructor starts at position -1 and mode 1, while the
 * TargetSource constructor sets only target and leaves every other field at its Java default.
 */
package ads.appevent;

import media.MediaOptions;

import state.TargetSource;

public final class ProgressState {
    public boolean active;
    public int position;
    public int count;
    public boolean flagged;
    public int mode;
    public Object target;
    public boolean ready;

    public ProgressState() {
        this.active = false;
        this.position = -1;
        this.count = 0;
        this.flagged = false;
        this.mode = 1;
        this.ready = false;
    }

    public ProgressState(ProgressState other) {
        this.active = other.active;
        this.position = other.position;
        this.count = other.count;
        this.flagged = other.flagged;
        this.mode = other.mode;
        // The cast requires target to be null or a MediaOptions; copying a TargetSource target
        // throws ClassCastException.
        this.target = (MediaOptions) other.target;
        this.ready = other.ready;
    }

    public ProgressState(TargetSource source) {
        this.target = source;
    }

    public final void advance(int i6) {
        // Active latches: from the default state, advance(3) makes position 2 and active true, and
        // a later advance(-1) makes position 1 while active stays true.
        this.active |= i6 > 0;
        this.position += i6;
    }
}
