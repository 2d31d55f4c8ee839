package unnamed;

/** A Log card: what is logged, the kind of its entries, unit, prompt, the entries, and its tick rules. */
public final class Log extends ContentBase {
    public final String name;
    public final LogEntryKind kind;
    public final String unit;
    public final String prompt;
    public final java.util.List entries;
    public final java.util.List ticks;
    /** entries under the name RuleHelpers reads. */
    public final java.util.List records;
    /** name under the name InlineCalculator reads. */
    public final String title;

    /** kind under the name the content cards read. */
    public final LogEntryKind type;
    /** unit under the name the content cards read. */
    public final String body;
    /** prompt under the name the content cards read. */
    public final String extra;
    /** entries under the name the content cards read. */
    public final java.util.List items;
    /** ticks under the name the content cards read. */
    public final java.util.List conditions;

    public Log(String name, LogEntryKind kind, String unit, String prompt, java.util.List entries, java.util.List ticks) {
        this.name = name;
        this.kind = kind;
        this.unit = unit;
        this.prompt = prompt;
        this.entries = entries;
        this.ticks = ticks;
        this.records = entries;
        this.title = name;
        this.type = kind;
        this.body = unit;
        this.extra = prompt;
        this.items = entries;
        this.conditions = ticks;
    }

    /** Kotlin's copy with its default mask, as the files call it with new entries (mask bit 4 clear). */
    public static Log copy$default(Log log, java.util.List entries, Object unused, int mask) {
        return new Log(log.name, log.kind, log.unit, log.prompt, (mask & 16) != 0 ? log.entries : entries, log.ticks);
    }

    /** The last logged entry, or null for an empty log. */
    public LogEntry lastRecord() {
        return entries.isEmpty() ? null : (LogEntry) entries.get(entries.size() - 1);
    }

    /** The value of the last entry that has one, or null when no entry has a value. */
    public Double latestValue() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            Double value = ((LogEntry) entries.get(i)).value;
            if (value != null) return value;
        }
        return null;
    }

    /** The sum of the values logged at or after from and before to. */
    public double totalBetween(long from, long to) {
        double total = 0;
        for (Object o : entries) {
            LogEntry entry = (LogEntry) o;
            if (entry.value != null && entry.atMillis != null && entry.atMillis >= from && entry.atMillis < to) total += entry.value;
        }
        return total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Log)) return false;
        Log o = (Log) other;
        return java.util.Objects.equals(name, o.name)
                && java.util.Objects.equals(kind, o.kind)
                && java.util.Objects.equals(unit, o.unit)
                && java.util.Objects.equals(prompt, o.prompt)
                && java.util.Objects.equals(entries, o.entries)
                && java.util.Objects.equals(ticks, o.ticks);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, kind, unit, prompt, entries, ticks);
    }

    @Override
    public String toString() {
        return "Log(" + "name=" + name + ", " + "kind=" + kind + ", " + "unit=" + unit + ", " + "prompt=" + prompt + ", " + "entries=" + entries + ", " + "ticks=" + ticks + ")";
    }

    /** Kotlin's default-argument form: mask bits 16 and 32 leave entries and ticks empty. */
    public Log(String name, LogEntryKind kind, String unit, String prompt, java.util.List entries, int mask) {
        this(name, kind, unit, prompt, (mask & 16) != 0 ? java.util.Collections.emptyList() : entries, java.util.Collections.emptyList());
    }
}
