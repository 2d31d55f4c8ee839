package unnamed;

/** Another name of the composer; see Composer. */
public class ComposerHandle extends ComposerScope {
    ComposerHandle(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
