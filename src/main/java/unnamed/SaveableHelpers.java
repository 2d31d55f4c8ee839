/*
 * Passes inputs, init and changed straight to Compose's rememberSaveable, first casting the
 * untyped composer to Composer; an argument that is not a Composer fails that cast.
 */
package unnamed;

/** Thin alias of androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, init). */
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0 init, Object composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, init,
                (androidx.compose.runtime.Composer) composer, changed);
    }
}
