package unnamed;

/**
 * String templates as Kotlin compiles them: the parts joined in order.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static String wrap(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String wrap(Object value, Object prefix, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }

    /** A composable when's else branch (d03.h): closes the group, returns kotlin's NoWhenBranchMatchedException to throw. */
    public static kotlin.NoWhenBranchMatchedException noBranchError(int key, Object composer, boolean isNode) {
        return d03.h(key, composer, isNode);
    }
}
