package unnamed;

/** R8 holder (parts add members, keep the library function in a comment). */
public final class br1 {
    private br1() {
    }

    /** The lazily built pause icon's cache. */
    public static e32 g;

    /** The now-playing card's header icon (NowPlayingCard kind 0, 18dp before "Now playing"): the filled music note. */
    public static IconResource x() {
        return IconResource.of(androidx.compose.material.icons.filled.MusicNoteKt.getMusicNote(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
