package unnamed;

/** Appends the parts in order and returns the whole text. */
public final class StringBuilders {
    public static String appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
