package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 6: ChipFlowRow's chips (ConditionCardParts.ChipFlowItems over the items and their action); kind 8: ConditionCard's
 * content, the condition's chip tree (ConditionNode over the condition and onClick); kind 7: ChecklistCard's animated "Clear done" content (ChecklistCardParts.ClearDoneButton over its haptics and onClearDone). */
public final class c9 implements Function3 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public c9(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 6) {
            ConditionCardPartsKt.ChipFlowItems((java.util.Collection) first, (kotlin.jvm.functions.Function1) second,
                    (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        }
        if (kind == 8) {
            AppConditionUtilKt.ConditionNode((StyleNode) first, null, (kotlin.jvm.functions.Function1) second,
                    Composer.of((androidx.compose.runtime.Composer) composer), 0, 2);
            return Unit.INSTANCE;
        }
        ChecklistCardParts.ClearDoneButton((androidx.compose.ui.hapticfeedback.HapticFeedback) first, (Function0) second,
                (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
