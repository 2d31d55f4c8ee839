/*
 * Wraps a KType and forwards arguments, nullability, classifier, annotations and hash code to it,
 * adding a prefix in toString. equals is narrower than the wrapped type's own equality.
 */
package unnamed;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.jvm.internal.ClassReference;

import java.util.List;

public final class KTypeWrapper implements KType {
    public final KType type;

    public KTypeWrapper(KType keyType) {
        // getClass throws NullPointerException on a null argument, so type is never null and the
        // forwarding methods can call it directly.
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
    public final KClassifier getClassifier() {
        return this.type.getClassifier();
    }

    /**
     * Equal only when obj is another wrapper whose type equals this one, and both classifiers are
     * ClassReference with the same Java class. A wrapper whose type has any other classifier
     * returns false even for itself, and a bare KType never equals a wrapper.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;

        KTypeWrapper typeWrapper = obj instanceof KTypeWrapper ? (KTypeWrapper) obj : null;

        KType wrapped = typeWrapper != null ? typeWrapper.type : null;
        if (Equality.areEqual(this.type, wrapped)) {
            KClassifier wrappedClass = this.type.getClassifier();
            if (wrappedClass instanceof ClassReference) {
                KType source = obj instanceof KType ? (KType) obj : null;

                KClassifier rawSourceType = source != null ? source.getClassifier() : null;
                if (rawSourceType != null) {
                    KClassifier converted = rawSourceType;
                    if (converted instanceof ClassReference) {
                        return ((ClassReference) wrappedClass).getJClass().equals(((ClassReference) converted).getJClass());
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final List getAnnotations() {
        return this.type.getAnnotations();
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped type only; wrappers that equals accepts wrap equal types and so hash
        // alike.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.type;
    }
}
