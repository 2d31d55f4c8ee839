package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines' MutableStateFlow(value) and Compose's LaunchedEffect under the names the files call. */
public final class MutableStateFlowFactory {
    private MutableStateFlowFactory() {
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void effect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
    /** The scope a DisposableEffect's effect runs in (runtime's one shared DisposableEffectScope). */
    public static final androidx.compose.runtime.DisposableEffectScope SESSION_KEY = new androidx.compose.runtime.DisposableEffectScope();

    /** The span as mapper makes it (the step mappers' update of one span). */
    public static Span updateSpan(Span span, ValueMapper mapper) {
        return (Span) mapper.map(span);
    }

    /** An entry's text field under its label; edits go to onChange (ContentLambda6 kind 0 restarts it). */
    public static void renderEditor(EditableEntry entry, ValueMapper onChange, unnamed.Composer composer, int changed) {
        composer.startRestartGroup(-1731806911);
        ContentKindPiecesKt.EntryEditor(entry, onChange, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda6(entry, onChange, (byte) 0);
        }
    }

    /** The item of the list whose id is the given one (ActionDispatcher2 kinds 18, 19), or null. */
    public static Entry findByIdIn(String id, java.util.List items) {
        for (Object item : items) {
            if (id.equals(((Entry) item).id())) {
                return (Entry) item;
            }
        }
        return null;
    }
}
