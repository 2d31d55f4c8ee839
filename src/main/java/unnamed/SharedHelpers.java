package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to ComposableHost.remember (rememberComposableLambda). Other parts add theirs. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static ComposableHost composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }
    /** The add form's text with its runs of white space made one space, trimmed. */
    public static String normalizeSpaces(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }

    /** The number that starts the text (a comma or a dot before its decimals), or null. */
    public static Double extractNumber(String text) {
        kotlin.text.MatchResult match = TextRegex.find(CaptureHints.NUMBER_PATTERN, text);
        return match == null ? null : kotlin.text.StringsKt.toDoubleOrNull(((String) match.getGroupValues().get(1)).replace(',', '.'));
    }

    /**
     * A typed time (hour, minutes or "", "am"/"pm" or ""): with am or pm the hour must be 1 to 12
     * (12 am is midnight, 12 pm noon); otherwise null.
     */
    public static ReminderTime parseTime(String hour, String minute, String suffix) {
        int h = Integer.parseInt(hour);
        int m = minute.isEmpty() ? 0 : Integer.parseInt(minute);
        if (!suffix.isEmpty()) {
            if (h < 1 || h > 12) {
                return null;
            }
            h = h % 12 + (suffix.equalsIgnoreCase("pm") ? 12 : 0);
        }
        return new ReminderTime(h, m, 0, 0);
    }
}
