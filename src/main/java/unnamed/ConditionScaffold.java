package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The frame every condition card and content card sits in (ConditionScaffoldUi.ConditionScaffoldBody):
 * title, subtitle, the close button, the card's fields and the confirm button. The files call it as render,
 * card and scaffold with the same arguments: the card's scope, title, onClose, subtitle, canSave, the
 * confirm label, onSave, onBack, the content, the composer, the changed flags and the defaults mask
 * (bit 2 subtitle, bit 3 canSave = true, bit 4 label).
 */
public final class ConditionScaffold {
    /** The close action a dialog inside a card reads (ComposeScreenContent kind 2); unless provided, closing does nothing more. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Action> key =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> (Action) () -> kotlin.Unit.INSTANCE);

    private ConditionScaffold() {
    }

    public static void render(Object scope, String title, Function0 onClose, String subtitle, boolean canSave, String confirmLabel,
            Function0 onSave, Function0 onBack, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ConditionScaffoldUi.ConditionScaffoldBody(title, onClose, (defaults & 4) != 0 ? null : subtitle, (defaults & 8) != 0 || canSave,
                (defaults & 16) != 0 ? null : confirmLabel, onSave, onBack, content instanceof Function3 ? (Function3) content : null, composer, 0);
    }

    public static void card(Object scope, String title, Function0 onClose, String subtitle, boolean canSave, String confirmLabel,
            Function0 onSave, Function0 onBack, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        render(scope, title, onClose, subtitle, canSave, confirmLabel, onSave, onBack, content, composer, changed, defaults);
    }

    public static void scaffold(Object scope, String title, Function0 onClose, String subtitle, boolean canSave, String confirmLabel,
            Function0 onSave, Function0 onBack, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        render(scope, title, onClose, subtitle, canSave, confirmLabel, onSave, onBack, content, composer, changed, defaults);
    }
}
