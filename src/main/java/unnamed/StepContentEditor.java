package unnamed;

import java.util.Set;

/**
 * show: ContentCards.showContentEditor as the step's home-card and overlay editors call it, with their
 * callbacks handed on (save, close, save with the tick rules' gates, back to the action types) and the action's own
 * settings (priority, dismiss) as the sub-editor.
 */
public final class StepContentEditor {
    private StepContentEditor() {
    }

    public static void show(ComposeScope scope, ConditionRequest request, cp1 onSave, ap1 onClose, qp1 onSaveWithConditions,
            ContentBase content, Set excluded, ap1 onBack, Object subEditor, Object composer, int changed, int defaults) {
        ContentCards.showContentEditor(scope, request, value -> onSave.f(value), () -> onClose.b(), onSaveWithConditions, content,
                excluded, onBack == null ? null : (ActionCallback) () -> onBack.b(), (kotlin.jvm.functions.Function2) subEditor,
                Composer.of((androidx.compose.runtime.Composer) composer), 0, defaults);
    }
}
