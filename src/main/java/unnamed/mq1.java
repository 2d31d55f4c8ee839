package unnamed;

/** Another name of the composer; see Composer. The wrapper instances are of this class. */
public final class mq1 extends ComposerHandle {
    mq1(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
