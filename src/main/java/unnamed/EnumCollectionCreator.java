/*
 * Creates an empty EnumSet or EnumMap for a parameterized type, reading the element or key class
 * from the first type argument; the kind byte chooses which collection.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionCreator implements ValueSupplier {
    // 0 creates an EnumSet, otherwise an EnumMap
    public final byte kind;
    public final Type type;

    public EnumCollectionCreator(Type type, byte b) {
        this.kind = b;
        this.type = type;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Type type = this.type;
        Object result = null;
        switch (b) {
            case 0:
                // A raw type has no type argument to read, so it goes to Check.fail; if that call
                // returns, get returns null.
                if (!(type instanceof ParameterizedType)) {
                    Check.fail(type, "Invalid EnumSet type: ");
                    break;
                } else {
                    // For EnumSet<E> this is E; a wildcard or type variable is not a Class and
                    // also fails.
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        result = EnumSet.noneOf((Class) elementType);
                        break;
                    } else {
                        Check.fail(type, "Invalid EnumSet type: ");
                        break;
                    }
                }
            default:
                if (!(type instanceof ParameterizedType)) {
                    Check.fail(type, "Invalid EnumMap type: ");
                    break;
                } else {
                    // For EnumMap<K, V> only K is read, and the value type is never inspected.
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        result = new EnumMap((Class) keyType);
                        break;
                    } else {
                        Check.fail(type, "Invalid EnumMap type: ");
                        break;
                    }
                }
        }
        return result;
    }
}
