/*
 * Forwards Modifier.semantics calls from Java to ModifierExtensions.semantics, returning its
 * result as whatever Modifier type the caller expects.
 */
package unnamed;

/** Modifier.semantics under another holder name; see ModifierExtensions.semantics. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static <T extends androidx.compose.ui.Modifier> T semantics(androidx.compose.ui.Modifier m, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return ModifierExtensions.semantics(m, mergeDescendants, properties);
    }
}
