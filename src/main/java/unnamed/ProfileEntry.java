package unnamed;

/** An entry the user saves (ActionTask kind 6): its position, title, optional note and id (null while new). */
public final class ProfileEntry {
    public final int index;
    public final String title;
    public final String note;
    public final String id;

    public ProfileEntry(int index, String title, String note, String id) {
        this.index = index;
        this.title = title;
        this.note = note;
        this.id = id;
    }
}
