package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A LaunchedEffect block (scope, continuation) that runs an action once: the sun card with no condition to edit calls its onRemove. */
public final class ActionLaunchEffect implements Function2 {
    public final Action action;

    public ActionLaunchEffect(Action action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
