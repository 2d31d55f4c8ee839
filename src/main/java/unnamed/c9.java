package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Kind 7: ChecklistCard's animated "Clear done" content (ChecklistCardParts.ClearDoneButton over its haptics and onClearDone). */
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
        ChecklistCardParts.ClearDoneButton((androidx.compose.ui.hapticfeedback.HapticFeedback) first, (Function0) second,
                (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
