package unnamed;

import android.content.Context;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The name ConditionCards, ContentCards and ConditionChips call the first commit's checkRequirements by. The
 * permission router takes one capability at a time, so the missing ones it lists are handed to onRequestAccess in turn.
 */
public final class AccessGate {
    private AccessGate() {
    }

    public static AccessResult evaluateAccess(Context context, Set requirements, Function1 onRequestAccess,
            AccountTier tier, Function1 onRequestUpgrade) {
        return AppConditionUtilKt.checkRequirements(context, requirements, missing -> {
            for (Object capability : missing) {
                onRequestAccess.invoke(capability);
            }
            return kotlin.Unit.INSTANCE;
        }, tier, onRequestUpgrade);
    }
}
