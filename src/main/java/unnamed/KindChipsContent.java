package unnamed;

import android.content.Context;

/** Kind 1 (ScreenRenderer kind 2): the log card's kinds as chips in their flow row; the chosen one is kindState's. */
public final class KindChipsContent implements ComposableContent {
    public final byte kind;
    public final MutableState2 kindState;
    public final Context context;

    public KindChipsContent(byte kind, MutableState2 kindState, Context context) {
        this.kind = kind;
        this.kindState = kindState;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LogKindChips.logKindChips(kindState, context, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
