package unnamed;

/** R8-outlined helpers ScreenContentLambda3 calls by this name: a composable when's missing branch (d03.h) and a four-part concatenation. */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    public static kotlin.NoWhenBranchMatchedException endGroupFailure(int key, Object composer, boolean isNode) {
        return d03.h(key, composer, isNode);
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
