/*
 * Implements GenericArrayType for a component type stored in canonical form. Equality works
 * against any GenericArrayType implementation through typesEqual, while hashCode and toString come
 * from the component alone, toString appending [] to the component's text.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        // A null component fails here at construction rather than later.
        Objects.requireNonNull(type);
        this.componentType = InsetsDefaults.canonicalize(type);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String toString() {
        return InsetsDefaults.typeToString(this.componentType) + "[]";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && InsetsDefaults.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }
}
