package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's map serializer (LinkedHashMapSerializer) under the files' name; hands on to MapSerializer(k, v). */
public final class KeyValueSerializer extends SerializerAdapter {
    public KeyValueSerializer(KSerializer keySerializer, KSerializer valueSerializer, byte kind) {
        super(BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
