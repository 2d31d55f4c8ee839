package unnamed;

/** foundation's Spacer under this holder's name (see Spacers); material3's default button colours. */
public final class CommonViews {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** material3 ButtonDefaults.buttonColors() (the theme's filled-button colours). */
    public static androidx.compose.material3.ButtonColors buttonColors(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.ButtonDefaults.INSTANCE.buttonColors(composer, 0);
    }

    /** A card's title line (SessionTimer's session name): SessionTimerParts.cardHeader; modifier and the int are left at their defaults by the callers. */
    public static void header(String title, Object modifier, int unused, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SessionTimerParts.cardHeader(title, composer, changed & 0xe);
    }

    /** The usage dashboard's value line (ContentParts.valueLine); defaults bit 2 leaves the label out. */
    public static void valueLine(String value, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContentParts.valueLine(value, (defaults & 2) != 0 ? null : label, composer, 0);
    }

    /** One app's bar in the usage dashboard's breakdown (ContentParts.usageBar). */
    public static void usageBar(android.content.Context context, UsageEntry entry, int maxCount, androidx.compose.runtime.Composer composer,
            int changed) {
        ContentParts.usageBar(context, entry, maxCount, composer, 0);
    }

    /** A duration in milliseconds as hours and minutes ("1 h 5 min", "12 min"). */
    public static String formatDuration(android.content.Context context, long millis) {
        long minutes = millis / 60000L;
        return minutes >= 60 ? context.getString(com.sepamo.app.R.string.usage_hours_minutes, minutes / 60, minutes % 60)
                : context.getString(com.sepamo.app.R.string.usage_minutes, (int) minutes);
    }
}
