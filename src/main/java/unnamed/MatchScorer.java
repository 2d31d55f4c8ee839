package unnamed;

import java.util.Locale;

/**
 * How well a contact's name matches a lower-cased search query (ContentCoroutine kind 1's contact search): a rank, lower
 * is better: 0 the whole name, 1 its start, 2 the start of one of its words, 3 anywhere in it; null where the name doesn't
 * hold the query (the provider matched it on another field).
 */
public final class MatchScorer {
    public static Integer score(CharSequence name, CharSequence query) {
        String text = name.toString().toLowerCase(Locale.ROOT);
        String wanted = query.toString();
        if (text.equals(wanted)) return 0;
        if (text.startsWith(wanted)) return 1;
        for (String word : text.split("\\s+")) {
            if (word.startsWith(wanted)) return 2;
        }
        return text.contains(wanted) ? 3 : null;
    }
}
