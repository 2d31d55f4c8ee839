package unnamed;

/** A mode card: a title and the cards it holds. */
public final class ModeContent extends ContentBase implements HeaderKind {
    public final String title;
    public final java.util.List contents;
    /** title and contents under the names RuleHelpers reads. */
    public final String name;
    public final java.util.List members;
    /** contents under the name InlineCalculator reads. */
    public final java.util.List children;

    public ModeContent(String title, java.util.List contents) {
        this.title = title;
        this.contents = contents;
        this.name = title;
        this.members = contents;
        this.children = contents;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModeContent)) return false;
        ModeContent o = (ModeContent) other;
        return java.util.Objects.equals(title, o.title)
                && java.util.Objects.equals(contents, o.contents);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, contents);
    }

    @Override
    public String toString() {
        return "ModeContent(" + "title=" + title + ", " + "contents=" + contents + ")";
    }
}
