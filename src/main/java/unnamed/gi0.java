package unnamed;

/** R8 holder: u = a layout node's composite key hash write (Updater.set(hash, SetCompositeKeyHash)); n/p/s/x = string concatenations; parts add members. */
public final class gi0 {
    private gi0() {
    }

    public static void u(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        ComposeSlotTable.applyCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** String concatenations (R8-outlined StringBuilder appends). */
    public static String n(String a, String b, char c) {
        return a + b + c;
    }

    public static String p(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static StringBuilder s(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static void x(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** A path's moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static void A(PathData path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }
}
