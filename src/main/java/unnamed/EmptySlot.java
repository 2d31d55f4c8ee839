package unnamed;

/** The empty-slot marker under another name: Compose's Composer.Empty (see ComposerEmpty). */
public final class EmptySlot {
    public static final Object marker = ComposerEmpty.EMPTY;

    private EmptySlot() {
    }
}
