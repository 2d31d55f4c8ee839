package unnamed;

/** Caches of icons the files build on first use with the vector builders (null until then). */
public final class EmailIconHolder {
    public static VectorIcon cached;

    /** An add card's target in words (BinsIconSource.describeAddRequest). */
    public static String targetSummary(AddContentRequest request, androidx.compose.runtime.Composer composer) {
        return BinsIconSource.describeAddRequest(request, (Composer) composer);
    }
}
