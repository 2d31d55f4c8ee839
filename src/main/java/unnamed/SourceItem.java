/*
 * Holds one cited source as a value: two items are equal, and hash alike, when their titles match
 * (two null titles match) and their urls are equal.
 */
package unnamed;

import java.util.Objects;

/** A web source an answer cites: its title (null when unknown) and url. */
public final class SourceItem {
    public final String title;
    public final String url;

    public SourceItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        // url.equals throws NullPointerException if this item's url is null; a null other fails
        // instanceof and gives false.
        return o instanceof SourceItem && Objects.equals(title, ((SourceItem) o).title) && url.equals(((SourceItem) o).url);
    }

    @Override
    public int hashCode() {
        // A null title adds 0, so an untitled item hashes to url.hashCode() alone.
        return Objects.hashCode(title) * 31 + url.hashCode();
    }

    @Override
    public String toString() {
        return "SourceItem(title=" + title + ", url=" + url + ")";
    }
}
