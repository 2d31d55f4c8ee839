package unnamed;

/** Kotlin string-template building (StringBuilder concatenation). */
public final class ComposeSlotTable {
    private ComposeSlotTable() {
    }

    public static String concatThree(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String z(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
