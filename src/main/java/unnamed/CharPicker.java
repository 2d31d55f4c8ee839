package unnamed;

import java.util.List;

/** Which letter of a column lies under a drag's y position. */
public final class CharPicker {
    private CharPicker() {
    }

    /** The letters share the column's height evenly; a y above or below it picks the first or last letter. */
    public static char pick(List letters, Event column, float y) {
        int index = (int) (y / column.height() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        return (Character) letters.get(index);
    }
}
