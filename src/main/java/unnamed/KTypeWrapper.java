package unnamed;
import kotlin.reflect.KClass;

import java.util.List;

public final class KTypeWrapper implements ItemsSource {
    public final ItemsSource type;

    public KTypeWrapper(ItemsSource keyType) {
        // Throws NullPointerException for a null type.
        keyType.getClass();
        this.type = keyType;
    }

    @Override
    public final List getArguments() {
        return this.type.getArguments();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.type.isMarkedNullable();
    }

    @Override
    public final KClass getClassifier() {
        return this.type.getClassifier();
    }

    /**
     * Equal only to another KTypeWrapper with an equal wrapped type whose classifiers are both
     * ClassTypeRef and map to the same Java class. Any other classifier gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;

        KTypeWrapper typeWrapper = obj instanceof KTypeWrapper ? (KTypeWrapper) obj : null;

        ItemsSource wrapped = typeWrapper != null ? typeWrapper.type : null;
        if (Equality.areEqual(this.type, wrapped)) {
            KClass wrappedClass = this.type.getClassifier();
            if (wrappedClass instanceof ClassTypeRef) {
                // At this point obj is a KTypeWrapper, so getClassifier delegates to its wrapped
                // type.
                ItemsSource source = obj instanceof ItemsSource ? (ItemsSource) obj : null;

                KClass rawSourceType = source != null ? source.getClassifier() : null;
                if (rawSourceType != null) {
                    KClass converted = rawSourceType;
                    if (converted instanceof ClassTypeRef) {
                        return Companion.toJavaClass((ClassTypeRef) wrappedClass).equals(Companion.toJavaClass((ClassTypeRef) converted));
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped type. Wrappers that are equal always hold equal types, so their
        // hashes match.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.type;
    }
}
