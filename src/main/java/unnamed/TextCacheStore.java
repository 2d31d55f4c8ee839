package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The texts known per locale key (TextCache); TaskRunner kind 17 reads them. */
public final class TextCacheStore {
    public static final Map<TextCache, String> entries = new ConcurrentHashMap<>();

    private TextCacheStore() {
    }
}
