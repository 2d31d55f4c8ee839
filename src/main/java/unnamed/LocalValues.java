package unnamed;

/** Another name of the composition local map; see ComputeScope. */
public class LocalValues extends LocalMap {
    LocalValues(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
