/*
 * Builds a message for a duration value using three stored texts. A null duration fills baseUrl
 * with the upper-cased label text. A duration whose amount lies outside the stored range fills
 * systemState with the range's start and end as localized numbers, and an in-range duration yields
 * an empty string.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class MessageFormatter {

    public final String baseUrl;
    public final Section colorIndex;
    public final Label emptyLabel;
    public final IntRangeValue settings;
    public final String systemState;

    public MessageFormatter(IntRangeValue range, Section section, Label label, FormatOptions options, String suffix, String systemState, String separator) {
        this.settings = range;
        this.colorIndex = section;
        this.emptyLabel = label;
        this.baseUrl = suffix;
        this.systemState = systemState;
    }

    public final String format(DurationValue durationValue, Locale locale) {
        if (durationValue == null) {
            // Upper-cases with Locale.ROOT so the result does not depend on the device language.
            String label = emptyLabel.text.toUpperCase(Locale.ROOT);
            return String.format(baseUrl, Arrays.copyOf(new Object[]{label}, 1));
        } else {
            if (!settings.contains(durationValue.amount)) {
                // The pattern receives two arguments, start then end, each formatted for the given
                // locale.
                return String.format(systemState, Arrays.copyOf(new Object[]{LocalizedNumbers.format(settings.start, locale, 7), LocalizedNumbers.format(settings.end, locale, 7)}, 2));
            }
            // getClass throws NullPointerException when colorIndex is null, so an in-range value
            // with no section fails here.
            colorIndex.getClass();
            return "";
        }
    }
}
