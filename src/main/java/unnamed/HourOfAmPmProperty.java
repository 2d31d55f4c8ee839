/*
 * Gives a reflective property handle for hourOfAmPm on TimeFieldContainer, reading it through
 * getHourOfAmPm and writing it through setHourOfAmPm.
 */
package unnamed;

public final class HourOfAmPmProperty extends PropertyReference {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new HourOfAmPmProperty(kotlinx.datetime.format.TimeFieldContainer.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);
    }

    public HourOfAmPmProperty(Class owningClass, String name, String signature, int flags) {
        super(owningClass, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((kotlinx.datetime.format.TimeFieldContainer) obj).getHourOfAmPm();
    }

    /**
     * obj must be a TimeFieldContainer and obj2 an Integer or null; other types throw
     * ClassCastException.
     */
    @Override
    public final void setValue(Object obj, Object obj2) {
        ((kotlinx.datetime.format.TimeFieldContainer) obj).setHourOfAmPm((Integer) obj2);
    }
}
