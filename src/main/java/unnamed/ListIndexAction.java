package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** A list row's buttons (the mode card's cards, ComposableBlock kind 20), by kind: 5 moves it up, 3 down, 4 removes it. */
public final class ListIndexAction implements ActionCallback {
    public final List list;
    public final int index;
    public final byte kind;

    public ListIndexAction(List list, int index, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            list.remove(index);
        } else {
            int other = kind == 5 ? index - 1 : index + 1;
            if (other >= 0 && other < list.size()) {
                Object moved = list.get(index);
                list.set(index, list.get(other));
                list.set(other, moved);
            }
        }
        return Unit.INSTANCE;
    }
}
