package unnamed;

import android.content.Context;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Checks a choice's capabilities and account tier. The tier is checked first: below it the capabilities are not
 * looked at and the action offers an upgrade. At or above it, every capability not granted is listed in set
 * order and requested together.
 */
public final class AccessGate {
    private AccessGate() {
    }

    public static AccessResult evaluateAccess(Context context, Set requirements, Function1 onRequestAccess,
            AccountTier tier, Function1 onRequestUpgrade) {
        if (TierState.current().compareTo(tier) >= 0) {
            List<CapabilityCheck> missing = new ArrayList<>();
            for (Object item : requirements) {
                CapabilityCheck capability = (CapabilityCheck) item;
                if (!capability.isGranted(context)) {
                    missing.add(capability);
                }
            }
            if (missing.isEmpty()) {
                return new AccessResult((Action) () -> kotlin.Unit.INSTANCE, null, true);
            }
            StringBuilder names = new StringBuilder();
            for (CapabilityCheck capability : missing) {
                if (names.length() > 0) names.append(", ");
                names.append(context.getString(capability.label));
            }
            String message = context.getString(R.string.cap_needed_one, names.toString());
            return new AccessResult((Action) () -> {
                for (CapabilityCheck capability : missing) {
                    onRequestAccess.invoke(capability);
                }
                return kotlin.Unit.INSTANCE;
            }, message, false);
        }
        String message = context.getString(R.string.tier_needed_one, tier.displayName());
        return new AccessResult((Action) () -> {
            onRequestUpgrade.invoke(tier);
            return kotlin.Unit.INSTANCE;
        }, message, false);
    }
}
