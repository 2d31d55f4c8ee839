package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** rememberLazyListState under its shrunk holder name: a(changed, defaults, composer) (defaults 3 = index and offset 0). */
public final class ListScrollStates {
    public static LazyListState a(int changed, int defaults, Object composer) {
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
