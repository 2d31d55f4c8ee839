package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin's `{ iterator() }` factory that Iterable.withIndex() builds over a captured iterable (kind 0). */
public final class ItemSequence implements Function0 {
    public final Object source;
    public final byte kind;

    public ItemSequence(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Iterable) source).iterator();
    }
}
