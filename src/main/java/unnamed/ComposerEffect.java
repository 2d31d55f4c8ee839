package unnamed;

/** Another name of the restart scope; see ScopeUpdate. The instances are of this class. */
public final class ComposerEffect extends zv3 {
    ComposerEffect(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
