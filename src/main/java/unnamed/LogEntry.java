package unnamed;

/** One entry of a Log card: when, and its text or value. */
public final class LogEntry {
    public final Long atMillis;
    public final String text;
    public final Double value;

    public LogEntry(Long atMillis, String text, Double value) {
        this.atMillis = atMillis;
        this.text = text;
        this.value = value;
    }

    /** Kotlin's default-arguments form: mask bit 2 leaves the text out, bit 4 the value. */
    public LogEntry(int mask, long atMillis, String text) {
        this(atMillis, (mask & 2) != 0 ? null : text, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogEntry)) return false;
        LogEntry o = (LogEntry) other;
        return java.util.Objects.equals(atMillis, o.atMillis)
                && java.util.Objects.equals(text, o.text)
                && java.util.Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(atMillis, text, value);
    }

    @Override
    public String toString() {
        return "LogEntry(" + "atMillis=" + atMillis + ", " + "text=" + text + ", " + "value=" + value + ")";
    }
}
