package unnamed;

/**
 * Wraps a property accessor with the name used in the error for an unset field.
 */
public final class FieldHolder {
    public final FieldAccessor property;
    public final String fieldName;

    public FieldHolder(FieldAccessor property, String fieldName) {
        this.property = property;
        this.fieldName = fieldName;
    }

    public FieldHolder(FieldAccessor property) {
        // This constructor requires the property to be a NamedField; any other accessor throws
        // ClassCastException.
        this(property, ((NamedField) property).name);
    }

    public final Object getField(Object owner) {
        Object value = this.property.get(owner);
        if (value != null) {
            return value;
        }
        AppContext.fail(ComposeSlotTable.appendField(new StringBuilder("Field "), this.fieldName, " is not set"));
        return null;
    }

    /**
     * Returns null when the value was stored or was already equal; otherwise returns the differing
     * existing value and leaves it in place.
     */
    public final Object putIfAbsent(Object owner, Object value) {
        FieldAccessor property = this.property;
        Object existing = property.get(owner);
        if (existing == null) {
            property.setValue(owner, value);
            return null;
        } else if (existing.equals(value)) {
            return null;
        } else {
            return existing;
        }
    }
}
