package unnamed;

/** Header texts of a condition tree's gates (R8 name). */
public final class lz2 {
    private lz2() {
    }

    /** A gate's name in the condition tree's headers (MathUtil.conditionTypeLabel). */
    public static String B(android.content.Context context, WrapperNode gate) {
        return MathUtil.conditionTypeLabel(context, gate);
    }

    /** When a ticked-off gate comes back, in words (MathUtil.gateBackText). */
    public static String A(android.content.Context context, WrapperNode gate) {
        return MathUtil.gateBackText(context, gate);
    }

    /** Whether a gate comes back after a delay once ticked off. */
    public static boolean t(WrapperNode gate) {
        return gate.backAfterMillis != null;
    }
}
