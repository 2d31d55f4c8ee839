package unnamed;

/** Thin alias of androidx.compose.runtime.Composer.Companion under its R8 name: a is the Empty marker. */
public final class xi0 {
    public static final Object a = ComposerEmpty.EMPTY;

    private xi0() {
    }
}
