package unnamed;

/** Another name of the composer; see Composer. */
public class ComposerScope extends ComposeComposer {
    ComposerScope(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
