/*
 * Holds a locale key of language, country and extra subtags, with value equality so
 * TextCacheStore's map can find its texts by key.
 */
package unnamed;

import java.util.List;

/** A locale key (language, country, extra subtags) of TextCacheStore. */
public final class TextCache {
    public final String language;
    public final String country;
    public final List extras;

    public TextCache(String language, String country, List extras) {
        this.language = language;
        this.country = country;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextCache)) return false;
        TextCache o = (TextCache) other;
        // Objects.equals counts two null parts as equal, and extras compare by List.equals, so
        // subtag order matters.
        return java.util.Objects.equals(language, o.language) && java.util.Objects.equals(country, o.country) && java.util.Objects.equals(extras, o.extras);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(language, country, extras);
    }
}
