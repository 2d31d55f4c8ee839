package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * LazyListScope.item / items under the files' holder name (the scope itself is the real LazyListScope;
 * the files' casts to Scope are mended to it). defaults = the real default bits (item: 1 key,
 * 2 contentType; items: 2 key; the files pass no content type).
 */
public final class Scope {
    public static void item(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, (kotlin.jvm.functions.Function3) content);
    }

    public static void addItem(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, (kotlin.jvm.functions.Function3) content);
    }

    public static void addNode(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, (kotlin.jvm.functions.Function3) content);
    }

    public static void items(LazyListScope scope, int count, Object key, Object itemContent, int defaults) {
        kotlin.jvm.functions.Function1 noType = index -> null;
        scope.items(count, (defaults & 2) != 0 ? null : (kotlin.jvm.functions.Function1) key,
                noType, (kotlin.jvm.functions.Function4) itemContent);
    }
}
