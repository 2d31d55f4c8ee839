/*
 * Step action that shows content over the screen. Its base holds the id and content, and this
 * class adds a dismiss policy and a fullscreen flag. Equality, hashing and toString use all four
 * values. copy builds a new instance where a bitmask decides which values come from the original.
 */
package unnamed;

import java.util.Objects;

/** The overlay step action (type "Overlay"): content shown over the screen until dismissed. */
public final class OverlayAction extends OverlayItem {
    public final DismissPolicy dismiss;
    public final boolean fullscreen;

    public OverlayAction(String id, ContentBase content, DismissPolicy dismiss, boolean fullscreen) {
        super(id, content);
        this.dismiss = dismiss;
        this.fullscreen = fullscreen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OverlayAction)) return false;
        OverlayAction o = (OverlayAction) other;
        // The inherited id and content are compared along with this class's own two fields.
        return Objects.equals(id, o.id) && Objects.equals(content, o.content) && Objects.equals(dismiss, o.dismiss)
                && fullscreen == o.fullscreen;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, content, dismiss, fullscreen);
    }

    @Override
    public String toString() {
        return "Overlay(id=" + id + ", content=" + content + ", dismiss=" + dismiss + ", fullscreen=" + fullscreen + ")";
    }

    /** Bits 1, 2, 4 and 8 keep id, content, dismiss and fullscreen. */
    public static OverlayAction copy(OverlayAction o, String id, ContentBase content, int mask) {
        // A set bit keeps the original's value; a clear bit uses the passed id or content, but
        // dismiss becomes null and fullscreen false. For example, mask 3 keeps id and content with
        // null dismiss and fullscreen false, while mask 15 copies everything.
        return new OverlayAction((mask & 1) != 0 ? o.id : id, (mask & 2) != 0 ? o.content : content,
                (mask & 4) != 0 ? o.dismiss : null, (mask & 8) != 0 && o.fullscreen);
    }
}
