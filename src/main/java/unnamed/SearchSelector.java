package unnamed;

/** What a search matches an entry by; kind 15: an installed app by its label. */
public final class SearchSelector implements Transformer {
    public final byte kind;

    public SearchSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object entry) {
        return ((AppEntry) entry).label;
    }
}
