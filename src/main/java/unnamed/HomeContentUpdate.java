/*
 * Captures one HomeContent call, its twelve arguments plus that call's flag word, and replays it
 * when invoked with a composer. Nothing is recomputed: each invoke passes the same stored
 * references, so repeated invokes redraw from the same state and callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts HomeComponentsKt.HomeContent with the same arguments and the caller's flags (its restart scope's block). */
public final class HomeContentUpdate implements Function2 {
    public final ViewModelState state;
    public final ActionCallback onOpenPlanner;
    public final ActionCallback onOpenSearch;
    public final ActionCallback onStartOnboarding;
    public final ActionCallback onOpenAllApps;
    public final ActionCallback onOpenSettings;
    public final ValueMapper onItemClick;
    public final ValueMapper onItemLongClick;
    public final ActionCallback onEditWidgets;
    public final ActionCallback onOpenAccounts;
    public final ActionCallback onFixAccounts;
    public final ActionCallback onOpenNotifications;
    /**
     * The flag word of the captured call; it is only read, never changed, so every replay starts
     * from the same value.
     */
    public final int changed;

    public HomeContentUpdate(ViewModelState state, ActionCallback onOpenPlanner, ActionCallback onOpenSearch, ActionCallback onStartOnboarding, ActionCallback onOpenAllApps, ActionCallback onOpenSettings, ValueMapper onItemClick, ValueMapper onItemLongClick, ActionCallback onEditWidgets, ActionCallback onOpenAccounts, ActionCallback onFixAccounts, ActionCallback onOpenNotifications, int changed) {
        this.state = state;
        this.onOpenPlanner = onOpenPlanner;
        this.onOpenSearch = onOpenSearch;
        this.onStartOnboarding = onStartOnboarding;
        this.onOpenAllApps = onOpenAllApps;
        this.onOpenSettings = onOpenSettings;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onEditWidgets = onEditWidgets;
        this.onOpenAccounts = onOpenAccounts;
        this.onFixAccounts = onFixAccounts;
        this.onOpenNotifications = onOpenNotifications;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        // OR-ing 1 sets the lowest bit whatever the stored word held, so 6 becomes 7 and 7 stays
        // 7, before Composer.updateChangedFlags reworks it.
        int f = Composer.updateChangedFlags(changed | 1);
        // Arguments go out in constructor order, so the two ValueMapper fields and the
        // ActionCallbacks must stay lined up with HomeContent's parameters.
        HomeComponentsKt.HomeContent(state, onOpenPlanner, onOpenSearch, onStartOnboarding, onOpenAllApps, onOpenSettings, onItemClick, onItemLongClick, onEditWidgets, onOpenAccounts, onFixAccounts, onOpenNotifications, c, f);
        return Unit.INSTANCE;
    }
}
