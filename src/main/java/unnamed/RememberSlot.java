package unnamed;

/** The composer's empty slot marker under this holder's name (see ComposerEmpty). */
public final class RememberSlot {
    public static final Object empty = ComposerEmpty.EMPTY;

    private RememberSlot() {
    }
}
