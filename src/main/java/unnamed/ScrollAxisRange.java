/*
 * Holds a scroll axis's current and maximum values as actions read on demand, plus a
 * reverse-scrolling flag.
 */
package unnamed;

public final class ScrollAxisRange {
    public final Action maxValue;
    public final boolean reverseScrolling;
    public final Action value;

    @Override
    public final String toString() {
        // Runs both actions on each call, so the text shows the values at that moment.
        return "ScrollAxisRange(value=" + this.value.run() + ", maxValue=" + this.maxValue.run() + ", reverseScrolling=" + this.reverseScrolling + ')';
    }

    public ScrollAxisRange(Action value, Action maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
