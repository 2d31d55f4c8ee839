package unnamed;

/** An R8 kind class, built for SerializerBase.serializer (kind 28); its body stands in no file, and nothing reads the instance. */
public final class TypeKey {
    public final byte kind;

    public TypeKey(byte kind) {
        this.kind = kind;
    }
}
