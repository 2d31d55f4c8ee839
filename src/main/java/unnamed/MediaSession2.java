package unnamed;

/** The now-playing card's media state: the chosen controller and the snapshot shown for it. */
public final class MediaSession2 {
    public final MutableValue controller;
    public final MutableValue snapshot;

    public MediaSession2(MutableValue controller, MutableValue snapshot) {
        this.controller = controller;
        this.snapshot = snapshot;
    }
}
