package unnamed;

import java.util.List;

/** A titled group of PickerItem rows (no title: the rows stand alone). */
public final class PickerGroup {
    public final String title;
    public final List items;

    public PickerGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
