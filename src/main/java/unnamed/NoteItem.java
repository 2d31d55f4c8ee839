package unnamed;

/** A note the user reads and edits: title and body. */
public final class NoteItem extends ContentBase {
    public final String title;
    public final String body;

    public NoteItem(String title, String body) {
        this.title = title;
        this.body = body;
    }

    /** The note with a line added to its body (the body alone when it was blank). */
    public NoteItem appendText(String line) {
        return new NoteItem(title, StringChecks.isBlank(body) ? line : body + "\n" + line);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoteItem)) return false;
        NoteItem o = (NoteItem) other;
        return java.util.Objects.equals(title, o.title)
                && java.util.Objects.equals(body, o.body);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, body);
    }

    @Override
    public String toString() {
        return "NoteItem(" + "title=" + title + ", " + "body=" + body + ")";
    }
}
