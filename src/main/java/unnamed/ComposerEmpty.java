package unnamed;

/** Thin alias of androidx.compose.runtime.Composer.Companion.getEmpty(): the marker of a slot not yet remembered. */
public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY, MARKER = EMPTY, a = EMPTY, empty = EMPTY, instance = EMPTY, value = EMPTY;

    private ComposerEmpty() {
    }
}
