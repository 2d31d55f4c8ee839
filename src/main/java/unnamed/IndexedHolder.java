package unnamed;

/** The three getters CapturingFunction kind 9 stores on its HolderOwner (R8's Holder in that file). */
public final class IndexedHolder {
    public final IdProvider idGetter;
    public final IndexProvider indexGetter;
    public final ValueGetter valueGetter;

    public IndexedHolder(IdProvider idGetter, IndexProvider indexGetter, ValueGetter valueGetter) {
        this.idGetter = idGetter;
        this.indexGetter = indexGetter;
        this.valueGetter = valueGetter;
    }
}
