package unnamed;

/** Icon accessor the condition rows call on this name. */
public final class ColorUtils {
    /** Caches of icons ShortcutCatalog builds on first use (null until then). */
    public static ImageVector commuteIcon;
    public static ImageVector flightIcon;

    private ColorUtils() {
    }

    public static IconResource timerIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TimerKt.getTimer(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
