package unnamed;

/** One line of a checklist: its text and whether it is ticked. */
public final class Wrapper {
    public final String text;
    public final boolean checked;
    public final boolean ticked;

    public Wrapper(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
        this.ticked = checked;
    }

    /** Kotlin's copy(text, checked) with its default mask: bit 0 keeps text, bit 1 keeps checked. */
    public static Wrapper copy(Wrapper w, String text, boolean checked, int mask) {
        return new Wrapper((mask & 1) != 0 ? w.text : text, (mask & 2) != 0 ? w.checked : checked);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Wrapper)) return false;
        Wrapper o = (Wrapper) other;
        return java.util.Objects.equals(text, o.text)
                && checked == o.checked;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, checked);
    }

    @Override
    public String toString() {
        return "Wrapper(" + "text=" + text + ", " + "checked=" + checked + ")";
    }
}
