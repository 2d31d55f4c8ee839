package unnamed;

/** Another name of the composer's empty marker; see ComposerEmpty. */
public final class RememberSentinel {
    public static final Object EMPTY = ComposerEmpty.EMPTY;

    private RememberSentinel() {
    }
}
