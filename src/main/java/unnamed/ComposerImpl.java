package unnamed;

/** Another name of the composer; see Composer. */
public class ComposerImpl extends UiComposer {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
