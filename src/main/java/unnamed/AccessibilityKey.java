/*
 * Pairs a key string with a merge function and a mutable marked flag; constructors given no merger
 * use one that returns the parent value unless it is null, and the child value otherwise.
 */
package unnamed;

public final class AccessibilityKey {

    public final String key;
    public final qp1 merger;
    public boolean marked;

    public AccessibilityKey(String name) {
        this(name, (qp1) (parent, child) -> parent != null ? parent : child);
    }

    public AccessibilityKey(String name, boolean flag, qp1 merger) {
        this(name, merger);
        this.marked = flag;
    }

    public AccessibilityKey(String name, int i) {
        this(name);
        this.marked = true;
    }

    public AccessibilityKey(String name, qp1 merger) {
        this.key = name;
        this.merger = merger;
    }

    @Override
    public final String toString() {
        return FragmentStateUtil.concatTwo("AccessibilityKey: ", this.key);
    }
}
