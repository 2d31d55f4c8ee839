/*
 * Immutable value of what the now-playing card displays for one media session; the constructor
 * sets each field once and never changes it.
 */
package unnamed;

import android.graphics.Bitmap;

/** What the now-playing card shows of the chosen media session. */
public final class MediaSnapshot {
    public final String title;
    public final String artist;
    public final Bitmap art;
    public final boolean isPlaying;
    public final long position;
    public final long duration;

    public MediaSnapshot(String title, String artist, Bitmap art, boolean isPlaying, long position, long duration) {
        this.title = title;
        this.artist = artist;
        // The constructor does no checks, so art and the strings hold whatever the caller passed,
        // null included.
        this.art = art;
        this.isPlaying = isPlaying;
        this.position = position;
        this.duration = duration;
    }
}
