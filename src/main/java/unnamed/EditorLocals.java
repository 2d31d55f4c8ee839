package unnamed;

/** The content editor's sub-editor (ContentCards.showContentEditor provides it to the cards under it; none when not given). */
public final class EditorLocals {
    public static final LocalKey SUB_EDITOR = new LocalKey((kotlin.jvm.functions.Function0) () -> null, (byte) 2);

    private EditorLocals() {
    }
}
