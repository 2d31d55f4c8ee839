package unnamed;

/** One app in the usage dashboard's breakdown: its label and its minutes (count); value, when set, is shown instead of the minutes. */
public final class UsageEntry {
    public final String label;
    public final int count;
    public final String value;

    public UsageEntry(String label, int count, String value) {
        this.label = label;
        this.count = count;
        this.value = value;
    }
}
