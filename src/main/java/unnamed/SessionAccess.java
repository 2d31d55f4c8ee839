package unnamed;

/** The now-playing card's access to the media sessions (updateMediaState only checks it is there). */
public final class SessionAccess {
}
