package unnamed;

/** Another name of the restart scope; see ScopeUpdate. */
public class zv3 extends ScopeUpdateRecord {
    zv3(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
