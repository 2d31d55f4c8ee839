package unnamed;

/** One tool call of a planning turn as the planner shows it: its label, its subject, and whether it still runs. */
public final class ToolEntry {
    public final String label;
    public final String detail;
    public final boolean active;

    public ToolEntry(String label, String detail, boolean active) {
        this.label = label;
        this.detail = detail;
        this.active = active;
    }

    /** The same entry, finished. */
    public static ToolEntry finish(ToolEntry entry) {
        return new ToolEntry(entry.label, entry.detail, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ToolEntry)) {
            return false;
        }
        ToolEntry other = (ToolEntry) o;
        return label.equals(other.label) && java.util.Objects.equals(detail, other.detail) && active == other.active;
    }

    @Override
    public int hashCode() {
        return (label.hashCode() * 31 + (detail == null ? 0 : detail.hashCode())) * 31 + Boolean.hashCode(active);
    }
}
