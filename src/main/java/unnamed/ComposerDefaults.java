package unnamed;

/** The composer's empty-slot marker under this name (= ComposerEmpty.EMPTY, Compose's Composer.Empty). */
public final class ComposerDefaults {
    public static final Object EMPTY = ComposerEmpty.EMPTY;

    private ComposerDefaults() {
    }
}
