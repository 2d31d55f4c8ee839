/*
 * Operations on a tree of nodes around a current node; applyToCurrent is the one default method
 * with work, calling block with current() and the value, while up does nothing unless overridden.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public interface Applier {
    void clear();

    Object current();

    void down(Object node);

    void insertBottomUp(int index, Object instance);

    void insertTopDown(int index, Object instance);

    void move(int from, int to, int count);

    default void applyToCurrent(Function2 block, Object value) {
        block.invoke(current(), value);
    }

    void onEndChanges();

    void remove(int index, int count);

    default void up() {
    }
}
