package unnamed;

import java.util.List;

/** A titled group of PickerCards on a picker sheet. */
public final class PickerSection {
    public final String title;
    public final List cards;

    public PickerSection(String title, List cards) {
        this.title = title;
        this.cards = cards;
    }
}
