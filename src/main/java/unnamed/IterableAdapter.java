package unnamed;

/** The `{ source.iterator() }` factory that Kotlin's withIndex() hands to IndexingIterable. */
public final class IterableAdapter implements Action {
    public final Iterable source;
    public final byte kind;

    public IterableAdapter(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return source.iterator();
    }
}
