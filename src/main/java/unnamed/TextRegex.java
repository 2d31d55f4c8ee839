package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Kotlin's Regex.find(input) (first match from the start, or null) as ReminderFieldKt calls it. */
public final class TextRegex {
    private TextRegex() {
    }

    public static MatchResult find(Regex regex, CharSequence input) {
        return regex.find(input, 0);
    }
}
