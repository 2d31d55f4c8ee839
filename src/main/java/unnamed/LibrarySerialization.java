/*
 * Stateless helpers around serialization descriptors and lookup errors: collecting a descriptor's
 * element names into a set, turning a list into a descriptor array, getting the KClass behind a
 * KType, and building the exceptions for a missing serializer or an unregistered polymorphic
 * subtype. The only shared value is the zero-length descriptor array, which every empty conversion
 * returns. The two error builders never return normally, since each ends in a throw.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlinx.serialization.SerializationException;

/**
 * kotlinx.serialization internals merged into AppUiHelpers (moved here verbatim): Platform.common's
 * cachedSerialNames, compactArray, kclass and serializerNotRegistered; and, merged into AppHelpers (moved here verbatim),
 * AbstractPolymorphicSerializer's throwSubtypeNotRegistered error.
 */
public final class LibrarySerialization {
    /**
     * One shared zero-length array, returned for every null or empty list so no empty array is
     * allocated per call.
     */
    public static final Descriptor[] emptyDescriptors;

    static {
        emptyDescriptors = new Descriptor[0];
    }

    /**
     * Uses the descriptor's own cached name set when it offers one; otherwise builds a HashSet
     * from elementName(0) through elementName(count - 1). Duplicate names collapse into one entry,
     * and a descriptor with zero elements yields an empty set.
     */
    public static final Set elementNames(Descriptor descriptor) {
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).names();
        }
        HashSet set = new HashSet<>(descriptor.elementCount());
        int count = descriptor.elementCount();
        for (int index = 0; index < count; index++) {
            set.add(descriptor.elementName(index));
        }
        return set;
    }

    public static final Descriptor[] toDescriptorArray(List list) {
        // Null and empty lists are folded into one case so both reach the shared empty array.
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            // toArray with a zero-length array allocates a new array of the list's size, e.g. a
            // list of two descriptors gives an array of length two.
            Descriptor[] descriptors = (Descriptor[]) list.toArray(new Descriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return emptyDescriptors;
    }

    /**
     * Only a KClass classifier is returned; a type parameter gets a message explaining erasure in
     * non-reified functions, and any other classifier is passed to Utility.illegalArgument with a
     * prefix.
     */
    public static final KClass classOf(KType type) {
        KClassifier classifier = type.getClassifier();
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        if (classifier instanceof KTypeParameter) {
            throw new IllegalArgumentException("Captured type parameter " + classifier
                    + " from generic non-reified function. Such functionality cannot be supported because "
                    + classifier
                    + " is erased, either specify serializer explicitly or make calling function inline with reified "
                    + classifier + ".");
        }
        Utility.illegalArgument(classifier, "Only KClass supported as classifier, got ");
        return null;
    }

    /**
     * Always throws; a null simple name, as for local or anonymous classes, is replaced by a
     * placeholder in the message.
     */
    public static final void serializerNotFound(KClass type) {
        String name;
        throw new SerializationException(ComposeSlotTable.concat("Serializer for class '",
                (name = type.getSimpleName()) == null ? "<local class name not available>" : name,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }

    public static final void throwPolymorphicError(KClass baseClass, String serialName) {
        // Calling getClass makes a null base class fail with a NullPointerException before any
        // message is built.
        baseClass.getClass();
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        String message;
        // A null serial name means no class discriminator was read, which gets a shorter message
        // than a named but unregistered subclass.
        if (serialName == null) {
            message = gi0.n("Class discriminator was missing and no default serializers were registered ", scope, '.');
        } else {
            StringBuilder builder = gi0.s("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            gi0.x(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new fa4(message);
    }
}
