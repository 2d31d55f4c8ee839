package unnamed;

/** Kotlin's String.takeLast(n) with the count first, as CodeInputHandler calls it. */
public final class PageRequestHelper {
    private PageRequestHelper() {
    }

    public static String takeLast(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }
}
