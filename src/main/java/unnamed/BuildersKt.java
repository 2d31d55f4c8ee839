/*
 * Forwards coroutine launches and context switches to kotlinx.coroutines and holds a few unrelated
 * helpers: a remembered composable lambda, a tile-mode mapping, two Material icons and a gate
 * lookup for a condition. launch is the one place where the default mask and null arguments are
 * resolved. launch$default, launchCoroutine and C pass their arguments to launch unchanged, and Q
 * and runWithContext do the same with withContext. No state is kept between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines.BuildersKt in the compiled forms the files call: launch(scope, context, start,
 * block, mask) is launch$default (mask bit 1: default context, bit 2: default start).
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    /**
     * The caller's mask is honoured here rather than handed on, so the library is always called
     * with explicit context and start values.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Either a set mask bit or a null argument falls back to the default. For example, mask 3
        // with a non-null context and start still gives EmptyCoroutineContext and
        // CoroutineStart.DEFAULT, and mask 0 with a null context also gets EmptyCoroutineContext.
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // The result is either the block's value or the coroutine suspension marker, returned
        // as-is for the caller's continuation machinery.
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Object Q(CoroutineContext context, Function2 block, Continuation continuation) {
        return withContext(context, block, continuation);
    }

    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return withContext(context, block, continuation);
    }

    /** rememberComposableLambda (runtime part); see ComposableHost.remember. */
    public static ComposableHost composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    /** Compose TileMode (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal) as an android Shader.TileMode. */
    public static android.graphics.Shader.TileMode toTileMode(int tileMode) {
        // DECAL exists on the platform only from API 31. Below that, code 3 falls through to
        // CLAMP, as does any code other than 1, 2 or 3 (for example 0 or 7).
        if (tileMode == 1) return android.graphics.Shader.TileMode.REPEAT;
        if (tileMode == 2) return android.graphics.Shader.TileMode.MIRROR;
        if (tileMode == 3 && android.os.Build.VERSION.SDK_INT >= 31) return android.graphics.Shader.TileMode.DECAL;
        return android.graphics.Shader.TileMode.CLAMP;
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource calendarIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.CalendarMonthKt.getCalendarMonth(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource checklistIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.ChecklistKt.getChecklist(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The gate a condition stands for (WrapperNode.gateOf), or null. */
    public static WrapperNode findGate(StyleNode condition) {
        return WrapperNode.gateOf(condition);
    }

    /** findGate under another name (a NOT's gate). */
    public static WrapperNode findWrapper(StyleNode condition) {
        return WrapperNode.gateOf(condition);
    }
}
