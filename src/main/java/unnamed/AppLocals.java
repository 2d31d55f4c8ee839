package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's composition locals. LOCAL_PLAN_HANDLER: what the planner's screen hands a plan event to (nothing until provided). */
public final class AppLocals {
    public static final LocalKey LOCAL_PLAN_HANDLER = new LocalKey((Function0) () -> (ValueMapper) plan -> Unit.INSTANCE, (byte) 1);

    private AppLocals() {
    }
}
