package unnamed;

/**
 * The key of one item of a lazy list. Kind 25: a widget provider of the widget picker, keyed by its
 * component (package/class), which no two providers share; kind 8: a row of the planner's conversation
 * (a KeyedItem: a message or a run of suggestions), by its own key; kind 23: a conversation of the planner's history, by its id;
 * kind 28: a plain choice of DispatchLambda kind 6's list, by its text.
 */
public final class ItemKeyFactory implements ValueMapper {
    public final byte kind;

    public ItemKeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object item) {
        if (kind == 8) return ((KeyedItem) item).getKey();
        if (kind == 23) return ((ConversationRecord) item).id;
        if (kind == 28) return String.valueOf(item);
        ProviderItem provider = (ProviderItem) item;
        return provider.packageName + "/" + provider.className;
    }
}
