/*
 * Property reference for the nullable Integer hour of a kotlinx-datetime TimeFieldContainer: get
 * calls getHour, n calls setHour, and INSTANCE is the shared copy.
 */
package unnamed;

public final class HourProperty extends PropertyReference  {
    public static final HourProperty INSTANCE = new HourProperty(kotlinx.datetime.format.TimeFieldContainer.class, "hour", "getHour()Ljava/lang/Integer;", 0);

    @Override
    public Object get(Object TimeFields) { return ((kotlinx.datetime.format.TimeFieldContainer) TimeFields).getHour(); }

    @Override
    public void n(Object TimeFields, Object Integer) {
        ((kotlinx.datetime.format.TimeFieldContainer) TimeFields).setHour((Integer) Integer);
    }
    public HourProperty(Class p1, String p2, String p3, int p4) {
        super(p1, p2, p3, p4);
    }
}
