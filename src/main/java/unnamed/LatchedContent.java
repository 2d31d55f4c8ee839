/*
 * Renders the latched card's form on each composition. It reads the nested condition from shared
 * state and turns it into a summary text with the current Android Context. It then hands that
 * summary, with the editing, sheet, trigger and minutes states, to LatchedFields.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

/**
 * The latched card's fields (ConditionCards.latchedCondition): the nested condition's summary
 * (ConditionCards.conditionSummary), the trigger and the minutes; see ConditionCardForms.LatchedFields.
 */
public final class LatchedContent implements ComposableContent {
    public final MutableState2 condition, isEditing, showSheet, trigger, minutes;
    public final byte kind;

    public LatchedContent(MutableState2 condition, MutableState2 isEditing, MutableState2 showSheet, MutableState2 trigger, MutableState2 minutes, byte kind) {
        this.condition = condition;
        this.isEditing = isEditing;
        this.showSheet = showSheet;
        this.trigger = trigger;
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // A null nested condition gives a null summary, and LocalContext is then not consumed at
        // all.
        StyleNode nested = (StyleNode) condition.getValue();
        String summary = nested == null ? null
                : ConditionCards.conditionSummary(nested, (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        ConditionCardForms.LatchedFields(summary, isEditing, showSheet, trigger, minutes, c, 0);
        return Unit.INSTANCE;
    }
}
