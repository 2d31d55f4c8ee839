package unnamed;

/** Another name of the composer; see Composer. */
public class ComposeComposer extends ComposerImpl {
    ComposeComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
