package unnamed;

import kotlin.Unit;

/**
 * A content card's Save (ContentCards): hands the card it built to onSave. The two are given in either order by the
 * call site (kind is its tag), so the ValueMapper of the two is onSave.
 */
public final class SaveCallback implements ActionCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SaveCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (first instanceof ValueMapper) {
            ((ValueMapper) first).map(second);
        } else {
            ((ValueMapper) second).map(first);
        }
        return Unit.INSTANCE;
    }
}
