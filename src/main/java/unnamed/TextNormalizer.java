/*
 * Builds a comparison key from a string: it is trimmed, lowercased with the root locale,
 * decomposed to NFD, stripped of combining marks, and its whitespace runs are collapsed to one
 * space.
 */
package unnamed;
import kotlin.text.Regex;

import java.text.Normalizer;
import java.util.Locale;

public abstract class TextNormalizer {
    public static final Regex DIACRITICS_REGEX = new Regex("\\p{Mn}+");
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

    public static final String normalize(String s) {
        s.getClass();
        // For example, " Café  Noir " becomes "cafe noir"; the root locale keeps lowercasing
        // independent of the device language.
        String normalized = Normalizer.normalize(StringChecks.trim(s).toString().toLowerCase(Locale.ROOT), Normalizer.Form.NFD);
        normalized.getClass();
        return WHITESPACE_REGEX.replace(DIACRITICS_REGEX.replace(normalized, ""), " ");
    }
}
