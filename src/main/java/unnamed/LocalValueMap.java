package unnamed;

/** Another name of the composition local map; see ComputeScope. The instances are of this class. */
public final class LocalValueMap extends LocalsMap {
    LocalValueMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
