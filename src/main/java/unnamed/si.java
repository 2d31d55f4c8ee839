package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Static helpers under an R8 name (parts ADD the others they call, keeping the Kotlin function in a comment). */
public final class si {
    private si() {
    }

    /** Flow.collectLatest(action). */
    public static Object B(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** material3 Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource) with the real $changed / $default bits. */
    public static void f(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object colors, Object composer, int changed, int defaults) {
        androidx.compose.material3.CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, (androidx.compose.material3.CheckboxColors) colors,
                null, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
