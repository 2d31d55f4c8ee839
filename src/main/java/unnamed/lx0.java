package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Static helpers under an R8 name (parts ADD the others they call, keeping the Kotlin function in a comment). */
public final class lx0 {
    private lx0() {
    }

    /** Flow.distinctUntilChanged(). */
    public static Flow N(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) with defaults (see Clickables). */
    public static <T extends androidx.compose.ui.Modifier> T I(androidx.compose.ui.Modifier m, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return Clickables.clickable(m, enabled, onClickLabel, role, onClick, defaults);
    }
}
