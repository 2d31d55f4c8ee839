package unnamed;

/** Another name of the composition local map; see ComputeScope. */
public class th3 extends ComputeScope {
    th3(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
