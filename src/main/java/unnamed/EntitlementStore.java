package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the last known entitlement in "entitlement_prefs"; until the server confirms it, it is stale. */
public final class EntitlementStore {
    public static volatile EntitlementState state = EntitlementState.FREE;
    public static volatile SharedPreferences prefs;

    public static void init(Context context) {
        SharedPreferences p = context.getApplicationContext().getSharedPreferences("entitlement_prefs", 0);
        prefs = p;
        // A stored tier is only a cache of the server's answer, so it starts out stale.
        String tier = p.getString("tier", null);
        state = tier == null ? EntitlementState.FREE : new EntitlementState(tier, true);
    }
}
