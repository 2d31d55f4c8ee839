package unnamed;

/** Another name of the restart scope; see ScopeUpdate. */
public class ScopeUpdateRecord extends RestartScope {
    ScopeUpdateRecord(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
