package unnamed;

/** Holder of static helpers the files call on this name; parts add theirs. */
public final class CharUtils {
    private CharUtils() {
    }

    /** ShortcutCatalog's check-in template icon (Material Filled Mood). */
    public static IconResource getCheckInIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.MoodKt.getMood(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
