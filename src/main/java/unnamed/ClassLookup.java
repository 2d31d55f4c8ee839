package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/** kotlinx serializerOrNull(KClass) for the serializer cache: the registered serializer of a class, or null. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static StateProducer lookup(KClass kclass) {
        KSerializer serializer = SerializersKt.serializerOrNull(kclass);
        if (serializer == null) {
            return null;
        }
        return serializer instanceof StateProducer ? (StateProducer) serializer : new SerializerAdapter(serializer);
    }
}
