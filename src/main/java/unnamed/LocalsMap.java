package unnamed;

/** Another name of the composition local map; see ComputeScope. */
public class LocalsMap extends LocalValues {
    LocalsMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
