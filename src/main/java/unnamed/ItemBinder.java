package unnamed;

import java.util.List;

/**
 * The key function a lazy list's items(list, key) hands on: the key of the item at the index.
 */
public final class ItemBinder implements ValueMapper {
    public final byte kind;
    public final ValueMapper key;
    public final List items;

    public ItemBinder(ValueMapper key, List items, byte kind) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object map(Object index) {
        return this.key.map(this.items.get(((Number) index).intValue()));
    }
}
