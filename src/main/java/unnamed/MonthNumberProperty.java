/*
 * Property object for monthNumber on wd5. get returns h(), and n casts the value to Integer and
 * passes it to m.
 */
package unnamed;

public final class MonthNumberProperty extends l03 {
    public static final MonthNumberProperty monthNumber = new MonthNumberProperty(wd5.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((wd5) obj).h();
    }

    @Override
    public final void n(Object obj, Object obj2) {
        ((wd5) obj).m((Integer) obj2);
    }

    public MonthNumberProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
