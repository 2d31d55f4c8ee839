/*
 * Keeps the four callbacks of one HomeScreen call with that call's flag word, and on invoke calls
 * HomeScreen again on the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeComponentsKt.HomeScreen with the same arguments and the caller's flags (its restart scope's block). */
public final class HomeScreenUpdate implements Function2 {
    public final ActionCallback onPlan;
    public final ActionCallback onSearch;
    public final ActionCallback onSearchAction;
    public final ActionCallback onAllApps;
    public final int changed;
    public final byte kind;

    public HomeScreenUpdate(ActionCallback onPlan, ActionCallback onSearch, ActionCallback onSearchAction, ActionCallback onAllApps, int changed, byte kind) {
        this.onPlan = onPlan;
        this.onSearch = onSearch;
        this.onSearchAction = onSearchAction;
        this.onAllApps = onAllApps;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // The stored word gets its lowest bit set first, so 0 becomes 1, then
        // Composer.updateChangedFlags reworks it into the flags for the new call.
        int f = Composer.updateChangedFlags(changed | 1);
        HomeComponentsKt.HomeScreen(onPlan, onSearch, onSearchAction, onAllApps, c, f);
        return Unit.INSTANCE;
    }
}
