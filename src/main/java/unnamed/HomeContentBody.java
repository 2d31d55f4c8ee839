/*
 * Carries every value and callback the home scaffold's content draws from as one immutable object,
 * so a single Function3 can stand in for the content lambda. The constructor only stores its 32
 * arguments. invoke then passes this whole object, with the padding and composer it receives, to
 * HomeBodyKt.HomeBody.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home scaffold's content (HomeBodyKt.HomeBody draws it) with everything HomeContent worked out for it. */
public final class HomeContentBody implements Function3 {
    public final Object gradient;
    /**
     * The list references are kept as given, not copied, so changes made through the caller's
     * lists show up here.
     */
    public final List pinnedItems;
    public final ValueMapper onItemClick;
    public final ViewModelState state;
    public final List featuredItems;
    public final ValueMapper onItemLongClick;
    public final ActionCallback onOpenNotifications;
    /**
     * A plain int, so unlike the MutableState2 fields it stays fixed for the life of this object;
     * a new count needs a new HomeContentBody.
     */
    public final int issueCount;
    public final ActionCallback onOpenAccounts;
    public final ActionCallback onFixAccounts;
    public final NoticeState batteryNotice;
    public final NoticeState updateNotice;
    public final boolean hasPermission;
    public final Object permissionRequest;
    public final ActionCallback onOpenSearch;
    public final ActionCallback onOpenAllApps;
    public final ActionCallback onOpenSettings;
    public final ActionCallback onOpenPlanner;
    public final List restItems;
    public final boolean showOnboarding;
    public final ActionCallback onStartOnboarding;
    public final Object listState;
    /**
     * The MutableState2 fields are shared with the caller by reference, so values set through them
     * are seen by both sides.
     */
    public final MutableState2 primaryState;
    public final List rows;
    public final ScopeRunner scopeRunner;
    public final Object hostState;
    public final ActionCallback onEditWidgets;
    public final MutableState2 highlightedIds;
    public final MutableState2 secondaryState;
    public final MutableState2 syncState;
    public final MutableState2 messageState;
    public final MutableState2 dialogVisible;

    /**
     * Argument order matters because many neighbours share a type (ActionCallback, List,
     * MutableState2); swapping two of them still compiles but wires the wrong callback or state.
     */
    public HomeContentBody(Object gradient, List pinnedItems, ValueMapper onItemClick, ViewModelState state, List featuredItems, ValueMapper onItemLongClick, ActionCallback onOpenNotifications,
            int issueCount, ActionCallback onOpenAccounts, ActionCallback onFixAccounts, NoticeState batteryNotice, NoticeState updateNotice, boolean hasPermission, Object permissionRequest,
            ActionCallback onOpenSearch, ActionCallback onOpenAllApps, ActionCallback onOpenSettings, ActionCallback onOpenPlanner, List restItems, boolean showOnboarding,
            ActionCallback onStartOnboarding, Object listState, MutableState2 primaryState, List rows, ScopeRunner scopeRunner, Object hostState, ActionCallback onEditWidgets,
            MutableState2 highlightedIds, MutableState2 secondaryState, MutableState2 syncState, MutableState2 messageState, MutableState2 dialogVisible) {
        this.gradient = gradient;
        this.pinnedItems = pinnedItems;
        this.onItemClick = onItemClick;
        this.state = state;
        this.featuredItems = featuredItems;
        this.onItemLongClick = onItemLongClick;
        this.onOpenNotifications = onOpenNotifications;
        this.issueCount = issueCount;
        this.onOpenAccounts = onOpenAccounts;
        this.onFixAccounts = onFixAccounts;
        this.batteryNotice = batteryNotice;
        this.updateNotice = updateNotice;
        this.hasPermission = hasPermission;
        this.permissionRequest = permissionRequest;
        this.onOpenSearch = onOpenSearch;
        this.onOpenAllApps = onOpenAllApps;
        this.onOpenSettings = onOpenSettings;
        this.onOpenPlanner = onOpenPlanner;
        this.restItems = restItems;
        this.showOnboarding = showOnboarding;
        this.onStartOnboarding = onStartOnboarding;
        this.listState = listState;
        this.primaryState = primaryState;
        this.rows = rows;
        this.scopeRunner = scopeRunner;
        this.hostState = hostState;
        this.onEditWidgets = onEditWidgets;
        this.highlightedIds = highlightedIds;
        this.secondaryState = secondaryState;
        this.syncState = syncState;
        this.messageState = messageState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        // Throws ClassCastException if the first argument is not a PaddingValues or the second is
        // not a Compose Composer; the last argument handed on is always 0.
        HomeBodyKt.HomeBody(this, (PaddingValues) padding, (androidx.compose.runtime.Composer) composer, 0);
        // Returns Unit.INSTANCE because Function3.invoke must yield a value.
        return Unit.INSTANCE;
    }
}
