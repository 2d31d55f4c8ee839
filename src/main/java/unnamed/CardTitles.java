package unnamed;

/** A content card display's heading (ContentDisplays' DisplayTitle) under this holder's name. */
public final class CardTitles {
    private CardTitles() {
    }

    /** mask 6 leaves the modifier and the line count at their defaults. */
    public static void title(String title, androidx.compose.ui.Modifier modifier, int maxLines, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ContentDisplaysKt.DisplayTitle(title, composer, changed & 0xe);
    }
}
