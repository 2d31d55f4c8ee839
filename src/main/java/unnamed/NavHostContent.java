/*
 * Animated-content lambda that renders one expandable item. At composition time it reads the
 * expanded flag from the shared mutable state. It passes that flag, together with the stored
 * store, action, mapper, context, state store and fixed expanded value, to renderExpandableItem.
 */
package unnamed;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;

import android.content.Context;

public final class NavHostContent implements ComposableContent {
    public final Payload store;
    public final Action action;
    public final ValueMapper mapper;
    public final Context context;
    public final StateStore stateStore;
    public final boolean expanded;
    public final MutableState2 expandedState;

    public NavHostContent(Payload store, Action action, ValueMapper mapper, Context context, StateStore stateStore, boolean expanded, MutableState2 expandedState) {
        this.store = store;
        this.action = action;
        this.mapper = mapper;
        this.context = context;
        this.stateStore = stateStore;
        this.expanded = expanded;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        // A null check only; the scope is not used after this.
        contentScope.getClass();
        // Bit 1 and the test (intValue & 0x11) != 16 go to composer.R, and the item renders only
        // when R returns true.
        if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
            boolean booleanValue = (Boolean) expandedState.getValue();
            // Both the fixed expanded field and the live state value are passed. The trailing 8
            // and 0 are the changed and default bits for the call.
            AppUiHelpersKt.renderExpandableItem(store, action, mapper, context, stateStore, expanded, booleanValue, composer, 8, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
