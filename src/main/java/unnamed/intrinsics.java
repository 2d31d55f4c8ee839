package unnamed;

/** kotlin.jvm.internal.Intrinsics under the shrunk holder name ChipStyle calls. */
public final class intrinsics {
    private intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
