package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A card's content (scope, composer, changed) in ConditionCards. Kind 4 is the group card's fields:
 * first the group's conditions (a TaskList), then the all-of / any-of state, the index being edited
 * and the adding flag (ConditionCardFields.GroupFields, with each condition's summary).
 */
public final class CardContent implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public CardContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 4) {
            throw new IllegalStateException("CardContent kind " + kind);
        }
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TaskList items = (TaskList) first;
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            List summaries = new ArrayList();
            for (Object condition : items) {
                summaries.add(ConditionCards.conditionSummary((StyleNode) condition, context));
            }
            ConditionCardFields.GroupFields(items, summaries, second, third, fourth, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
