/*
 * Wraps one immutable int; MAX is a shared instance holding Integer.MAX_VALUE.
 */
package unnamed;

public final class MaxIntHolder {

    public static final MaxIntHolder MAX = new MaxIntHolder(Integer.MAX_VALUE);
    public final int value;

    public MaxIntHolder(int value) {
        this.value = value;
    }
}
