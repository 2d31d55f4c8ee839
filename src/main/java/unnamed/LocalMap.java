package unnamed;

/** Another name of the composition local map; see ComputeScope. */
public class LocalMap extends th3 {
    LocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
