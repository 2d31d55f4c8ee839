/*
 * Property reference that reads and writes the offsetIsNegative field of an OffsetFields object,
 * shared through the single OffsetIsNegative instance.
 */
package unnamed;

public final class OffsetIsNegativeProperty extends PropertyReference {
    public static final OffsetIsNegativeProperty OffsetIsNegative = new OffsetIsNegativeProperty(OffsetFields.class, "offsetIsNegative", "getOffsetIsNegative()Ljava/lang/Boolean;", 0);

    @Override
    public final Object get(Object obj) {
        return ((OffsetFields) obj).offsetIsNegative;
    }

    @Override
    public final void setValue(Object obj, Object value) {
        OffsetFields tooltipLocation = (OffsetFields) obj;
        // The value is cast to Boolean, so any other type throws ClassCastException, while null is
        // stored as is.
        tooltipLocation.offsetIsNegative = (Boolean) value;
    }

    public OffsetIsNegativeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
