package unnamed;

/** Another name of the restart scope; see ScopeUpdate. */
public class RestartScope extends ScopeUpdate {
    RestartScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
