package unnamed;

/** A single task with Done/Remove buttons, and the rules (ticks) its taps tick off. */
public final class TaskContent extends ContentBase {
    public final String text;
    public final java.util.List ticks;

    /** text under the name the content cards read. */
    public final String title;
    /** ticks under the name the content cards read. */
    public final java.util.List entries;

    public TaskContent(String text, java.util.List ticks) {
        this.text = text;
        this.ticks = ticks;
        this.title = text;
        this.entries = ticks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskContent)) return false;
        TaskContent o = (TaskContent) other;
        return java.util.Objects.equals(text, o.text)
                && java.util.Objects.equals(ticks, o.ticks);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, ticks);
    }

    @Override
    public String toString() {
        return "TaskContent(" + "text=" + text + ", " + "ticks=" + ticks + ")";
    }
}
