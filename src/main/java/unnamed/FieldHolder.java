/*
 * Wraps a mutable property of an owner object together with a field name. It offers a required
 * read that reports an unset value, and a set-once write that never replaces a differing existing
 * value.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;

public final class FieldHolder {
    public final KMutableProperty1 property;
    public final String fieldName;

    public FieldHolder(KMutableProperty1 property, String fieldName) {
        this.property = property;
        this.fieldName = fieldName;
    }

    public FieldHolder(KMutableProperty1 property) {
        // This constructor names the field after the property itself.
        this(property, ((KCallable) property).getName());
    }

    public final Object getField(Object owner) {
        Object value = this.property.get(owner);
        if (value != null) {
            return value;
        }
        // A null value is passed to AppContext.fail with a message such as "Field title is not
        // set"; null is returned only if fail returns normally.
        AppContext.fail(StringHelpers.wrap(new StringBuilder("Field "), this.fieldName, " is not set"));
        return null;
    }

    public final Object putIfAbsent(Object owner, Object value) {
        KMutableProperty1 property = this.property;
        Object existing = property.get(owner);
        // Returns null both when the value was stored and when an equal value was already there. A
        // non-null result is the conflicting existing value, which stays in place.
        if (existing == null) {
            property.set(owner, value);
            return null;
        } else if (existing.equals(value)) {
            return null;
        } else {
            return existing;
        }
    }
}
