package unnamed;

import kotlin.jvm.functions.Function2;

/** A row's long-click (ListItemRenderer, kind 16): the callback gets the row's item and what the press gives. */
public final class ItemMapper implements ValueMapper {
    public final Function2 callback;
    public final ChatPayload item;
    public final byte kind;

    public ItemMapper(Function2 callback, ChatPayload item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        return callback.invoke(item, value);
    }
}
