/*
 * Base for a JSON format that holds a configuration and a serializers module, plus a shared
 * DEFAULT instance. decodeFromString reads text through a NamedSlot and a TreeDecoder in object
 * mode, then closes the slot. encodeToString writes through a JsonWriter into a char buffer taken
 * from CharArrayPool when one is free, and releases the writer afterwards.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.encoding.Encoder;

public abstract class JsonFormat {
    public static final JsonFormatImpl DEFAULT = new JsonFormatImpl(new JsonConfiguration(false, false, false, false, true, "    ", "type", false, true, ClassDiscriminatorMode.POLYMORPHIC, true), ComposeUiHelpers.defaultModule);
    public final JsonConfiguration config;
    public final SerializersModule serializersModule;
    public final DefaultClockStore scratch;

    public JsonFormat(JsonConfiguration config, SerializersModule serializersModule) {
        this.config = config;
        this.serializersModule = serializersModule;
        this.scratch = new DefaultClockStore((byte) 0);
    }

    public final Object decodeFromString(StateProducer vb, String s) {
        // Both arguments are null-checked inside newNamedSlot before the decoder is built.
        NamedSlot g = newNamedSlot(this, s);
        WriteMode od = WriteMode.OBJ;
        Object o = new TreeDecoder(this, od, g, vb.getFlow(), null).decode(vb);
        g.close();
        return o;
    }

    public final String encodeToString(StateProducer vb, Object o) {
        ScratchWriter ge1 = new ScratchWriter((byte) 3);
        CharArrayPool c1 = CharArrayPool.INSTANCE;
        char[] cs;
        // Reuse a pooled buffer when one is available.
        synchronized (c1) {
            TimestampList a = c1.arrays;
            boolean empty = a.isEmpty();
            cs = null;
            char[] cs1 = (char[]) (empty ? null : a.removeLast());
            if (cs1 != null) {
                c1.totalSize -= cs1.length;
                cs = cs1;
            }
        }
        // With no pooled array available, a new 128-char buffer is used instead.
        ge1.buffer = (cs == null ? new char[128] : cs);
        try {
            WriteMode od = WriteMode.OBJ;
            JsonWriter yi = new JsonWriter(ge1);
            // The encoder array has one slot for each WriteMode entry.
            new TreeEncoder(yi, this, od, new Encoder[WriteMode.ENTRIES.size()]).encode(vb, o);
            return ge1.toString();
        } finally {
            // release is in finally, so it runs even when encoding throws.
            ge1.release();
        }
    }

    public final JsonElement parseElement(String s) {
        return (JsonElement) decodeFromString(JsonElementSerializer.INSTANCE, s);
    }

    public static final NamedSlot newNamedSlot(JsonFormat format, String name) {
        // getClass is called only for its side effect: a null format or name throws
        // NullPointerException here, before any work is done.
        format.getClass();
        name.getClass();
        JsonConfig config = format.config;
        return new NamedSlot(name, config);
    }
}
