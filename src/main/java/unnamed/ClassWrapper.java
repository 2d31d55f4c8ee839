package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;

/** kotlinx PolymorphicSerializer of an interface type (the serializer cache's fallback for unregistered interfaces). */
public final class ClassWrapper extends SerializerAdapter {
    public ClassWrapper(KClass baseClass) {
        super(new PolymorphicSerializer(baseClass));
    }
}
