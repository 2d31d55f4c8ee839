package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Thin alias of androidx.compose.runtime's effects (LaunchedEffect, DisposableEffect, SideEffect,
 * rememberCoroutineScope), collectAsState / produceState and activity-compose's BackHandler, as the
 * Java composables call them: the composer after the block, the keys where each file puts them.
 * A launched block is a suspend (CoroutineScope) -> Unit Function2; a disposable effect a Function1
 * from the DisposableEffectScope to its result (an Action2).
 */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /**
     * The scope of rememberCoroutineScope, not yet remembered: the caller remembers it, and it is
     * cancelled when it leaves the composition.
     */
    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return rememberScope(composer);
    }

    public static CoroutineScope createScope(Composer composer) {
        return rememberScope(composer);
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** collectAsState: the flow's latest value as a state (a StateFlow starts at its value, another flow at null). */
    public static StateView collectAsState(Flow flow, Composer composer) {
        androidx.compose.runtime.State state = flow instanceof StateFlow
                ? SnapshotStateKt.collectAsState((StateFlow) flow, null, composer, 0, 1)
                : SnapshotStateKt.collectAsState(flow, null, null, composer, 0, 2);
        return StateView.of(state, composer);
    }

    /** produceState(initial, producer): the producer is a suspend (ProduceStateScope) -> Unit Function2. */
    public static StateView produceState(Function2 producer, Composer composer, Object initial) {
        return StateView.of(SnapshotStateKt.produceState(initial, producer, composer, 0), composer);
    }
}
