package unnamed;

/** R8 holder (parts add members): b = the lazily built SkipPrevious icon's cache (NowPlayingCard). */
public final class x14 {
    private x14() {
    }

    public static e32 b;
}
