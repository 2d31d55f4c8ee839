package unnamed;

/** A slot holding the current entry; kind tells what it holds. */
public final class EntryBuffer {
    public final byte kind;
    public Object content;

    public EntryBuffer(byte kind) {
        this.kind = kind;
    }
}
