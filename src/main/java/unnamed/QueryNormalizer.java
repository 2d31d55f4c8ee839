package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/** Search keys: lowercase, accents dropped, runs of whitespace as one space, trimmed. */
public final class QueryNormalizer {
    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return decomposed.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
    }
}
