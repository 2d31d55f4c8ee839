/*
 * Value holding one title; equality, hash and string form all use that field alone, and a null
 * title is accepted.
 */
package unnamed;

/** A card with media controls for what is playing, under an optional heading. */
public final class NowPlayingContent extends ContentBase {
    public final String title;

    public NowPlayingContent(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NowPlayingContent)) return false;
        NowPlayingContent o = (NowPlayingContent) other;
        return java.util.Objects.equals(title, o.title);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps title in an array, so a null title hashes to 31 rather than failing.
        return java.util.Objects.hash(title);
    }

    @Override
    public String toString() {
        return "NowPlayingContent(" + "title=" + title + ")";
    }
}
