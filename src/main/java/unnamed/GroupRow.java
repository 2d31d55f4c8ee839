package unnamed;

import java.util.List;

/** A home list row holding the items of one kind. */
public final class GroupRow {
    public final List items;

    public GroupRow(List items) {
        this.items = items;
    }
}
