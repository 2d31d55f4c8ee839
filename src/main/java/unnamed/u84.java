package unnamed;

import androidx.compose.ui.Modifier;

/** R8 name of compose-ui's SemanticsModifierKt: a = clearAndSetSemantics, b = semantics (parts add members). */
public final class u84 {
    private u84() {
    }

    public static <T extends Modifier> T a(Modifier m, kotlin.jvm.functions.Function1 properties) {
        return UiModifiers.wrap(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(UiModifiers.unwrap(m), properties));
    }

    public static <T extends Modifier> T b(Modifier m, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return ModifierExtensions.semantics(m, mergeDescendants, properties);
    }
}
