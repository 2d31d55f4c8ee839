package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Thin alias of androidx.compose.runtime.CompositionLocalMap, as composer.currentLocals() returns
 * it; th3, LocalMap, LocalValues and LocalValueMap are the same object.
 */
public class ComputeScope implements CompositionLocalMap {
    public final CompositionLocalMap real;

    ComputeScope(CompositionLocalMap real) {
        this.real = real;
    }

    public static LocalValueMap of(CompositionLocalMap map) {
        return map instanceof LocalValueMap ? (LocalValueMap) map : new LocalValueMap(map);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }
}
