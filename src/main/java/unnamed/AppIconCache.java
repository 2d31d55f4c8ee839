package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** App icons by package name, shared by every screen that draws one; package changes evict entries. */
public final class AppIconCache {
    public static final ConcurrentHashMap icons = new ConcurrentHashMap();
}
