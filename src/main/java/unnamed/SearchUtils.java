package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Word search over the planner's lists (calendar events, plans). */
public final class SearchUtils {
    private SearchUtils() {
    }

    /**
     * The items whose texts (from [texts], the first one being the item's name or title) contain any
     * word of [query], ignoring case: items matching more words come first, a match in the first text
     * counts double, and ties keep [order]. No word matching gives an empty list.
     */
    public static List filterBy(List items, String query, Function1 texts, Comparator order) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        Map<Object, Integer> scores = new HashMap<>();
        List matches = new ArrayList<>();
        for (Object item : items) {
            int score = 0;
            int index = 0;
            for (Object text : (Iterable) texts.invoke(item)) {
                String lower = text == null ? "" : text.toString().toLowerCase(Locale.ROOT);
                for (String word : words) {
                    if (!word.isEmpty() && lower.contains(word)) {
                        score += index == 0 ? 2 : 1;
                    }
                }
                index++;
            }
            if (score > 0) {
                scores.put(item, score);
                matches.add(item);
            }
        }
        matches.sort((a, b) -> {
            int byScore = Integer.compare(scores.get(b), scores.get(a));
            return byScore != 0 ? byScore : order.compare(a, b);
        });
        return matches;
    }
}
