package unnamed;

import java.util.List;

/** A titled text with its id and items (ActionTask kind 7 creates or edits one). */
public final class TextEntry {
    public final String title;
    public final String body;
    public final String id;
    public final List items;

    public TextEntry(String title, String body, String id, List items) {
        this.title = title;
        this.body = body;
        this.id = id;
        this.items = items;
    }

    /** A copy with the given values; mask bits 1, 2, 4 and 8 keep this entry's title, body, id and items instead. */
    public static TextEntry copy(TextEntry entry, String title, String body, String id, List items, int mask) {
        return new TextEntry((mask & 1) != 0 ? entry.title : title, (mask & 2) != 0 ? entry.body : body,
                (mask & 4) != 0 ? entry.id : id, (mask & 8) != 0 ? entry.items : items);
    }
}
