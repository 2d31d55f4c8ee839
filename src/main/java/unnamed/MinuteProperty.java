/*
 * A shared property reference to TimeFieldContainer.minute: get reads getMinute() and setValue
 * writes setMinute, both by casting the receiver, so a receiver of any other type throws
 * ClassCastException. The minute is an Integer and may be null.
 */
package unnamed;

public final class MinuteProperty extends PropertyReference {
    public static final MinuteProperty INSTANCE = new MinuteProperty(kotlinx.datetime.format.TimeFieldContainer.class, "minute", "getMinute()Ljava/lang/Integer;", 0);

    public MinuteProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((kotlinx.datetime.format.TimeFieldContainer) obj).getMinute();
    }

    @Override
    public final void setValue(Object obj, Object obj2) {
        ((kotlinx.datetime.format.TimeFieldContainer) obj).setMinute((Integer) obj2);
    }
}
