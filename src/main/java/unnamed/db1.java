package unnamed;

/** R8 holder: a = the frame of a step action's editor (ConditionScaffold.render: title, close, subtitle, save enabled, label, save, change type, fields). */
public final class db1 {
    private db1() {
    }

    public static void a(Object scope, String title, kotlin.jvm.functions.Function0 onClose, String subtitle, boolean canSave,
            String confirmLabel, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onBack, Object content,
            Object composer, int changed, int defaults) {
        ConditionScaffold.render(scope, title, onClose, subtitle, canSave, confirmLabel, onSave, onBack, content,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
