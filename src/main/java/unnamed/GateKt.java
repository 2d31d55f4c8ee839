package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The plan editor's content dialog (its add-content and edit-content states): the step-layout dialog holding
 * ContentCards.showContentEditor for the step, on the card the span holds (none: a new card, which starts at the type
 * picker). Save hands the card to onSave, or with the conditions it brings to onSaveWithConditions; close and back
 * run onClose.
 */
public final class GateKt {
    private GateKt() {
    }

    public static void gateDialog(ConditionRequest request, Transformer onSave, ActionCallback onClose, BiCallback onSaveWithConditions, Span span,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContentBase content = span instanceof NotificationSpan ? ((NotificationSpan) span).content : null;
        ValueMapper save = onSave instanceof ValueMapper ? (ValueMapper) onSave : onSave::map;
        ArrayUtil.showDialog(onClose, ComposableLambdas.composableLambda(-1306513450, (Function3) (scope, body, flags) -> {
            ContentCards.showContentEditor(ComposeScope.of(scope), request, save, onClose, onSaveWithConditions, content,
                    Collections.emptySet(), onClose, null, Composer.of((androidx.compose.runtime.Composer) body), 0, 0xa0);
            return Unit.INSTANCE;
        }, composer), composer, 0);
    }
}
