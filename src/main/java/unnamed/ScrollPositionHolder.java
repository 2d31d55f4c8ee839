package unnamed;

/** EmptyState's shuffle seed: an int the composition reads (current) and the shuffle button moves on (next). */
public final class ScrollPositionHolder {
    private final androidx.compose.runtime.MutableIntState value;

    public ScrollPositionHolder(int initial) {
        this.value = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    public int current() {
        return value.getIntValue();
    }

    public void next() {
        value.setIntValue(value.getIntValue() + 1);
    }
}
