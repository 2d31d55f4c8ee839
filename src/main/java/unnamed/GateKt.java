package unnamed;

import java.util.Collections;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The plan editor's content dialog (its add-content and edit-content states): the step-layout dialog holding
 * ContentCards.showContentEditor for the step, on the card the span holds (none: a new card, which starts at the type
 * picker). Save makes the card the step's home card (SpanContentSave: the span's id and priority, or a new id at medium
 * priority) and hands it to onSave, or with the gates its tick rules bring to onSaveWithConditions; close and back run
 * onClose.
 */
public final class GateKt {
    private GateKt() {
    }

    public static void gateDialog(ConditionRequest request, Transformer onSave, ActionCallback onClose, BiCallback onSaveWithConditions, Span span,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContentBase content = span == null ? null : ParkingIconCache.contentOf(span);
        Object labelSlot = composer.rememberedValue();
        if (labelSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            labelSlot = span != null ? span.getId() : UUID.randomUUID().toString();
            composer.updateRememberedValue(labelSlot);
        }
        String label = (String) labelSlot;
        Object prioritySlot = composer.rememberedValue();
        if (prioritySlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            prioritySlot = MutableState2.mutableStateOf(span instanceof HomeScreenNotificationAction
                    ? ((HomeScreenNotificationAction) span).priority : NotificationPriority.MEDIUM);
            composer.updateRememberedValue(prioritySlot);
        }
        MutableState2 priority = (MutableState2) prioritySlot;
        ValueMapper save = new SpanContentSave(label, onSave, priority);
        kotlin.jvm.functions.Function2 saveWithConditions = (card, gates) ->
                new SpanContentSave(label, (ValueMapper) spanned -> onSaveWithConditions.invoke(spanned, gates), priority).map(card);
        ArrayUtil.showDialog(onClose, ComposableLambdas.composableLambda(-1306513450, (Function3) (scope, body, flags) -> {
            ContentCards.showContentEditor(ComposeScope.of(scope), request, save, onClose, saveWithConditions, content,
                    Collections.emptySet(), onClose, null, Composer.of((androidx.compose.runtime.Composer) body), 0, 0xa0);
            return Unit.INSTANCE;
        }, composer), composer, 0);
    }
}
