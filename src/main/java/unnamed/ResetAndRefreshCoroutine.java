/*
 * Coroutine body that, depending on two flags fixed at construction, either resets the search
 * query and requests voice permission or clears a cache. invoke always copies the captured values
 * into a new instance through create and runs invokeSuspend once, which always returns Unit. A
 * reset takes precedence, and cache clearing only happens when both reset and cacheCleared are
 * false.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

public final class ResetAndRefreshCoroutine extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final boolean reset;
    public final SearchViewModel prefs;
    public final boolean cacheCleared;
    public final androidx.compose.ui.focus.FocusRequester cleaner;
    public final ValueMapper onStart;
    public final ValueMapper onEnd;
    public final Context context;
    public final ValueMapper onDone;
    public final MutableState2 scope;
    public final MutableState2 dispatcher;

    public ResetAndRefreshCoroutine(boolean reset, SearchViewModel prefs, boolean cacheCleared, androidx.compose.ui.focus.FocusRequester cleaner,
                                    ValueMapper onStart, ValueMapper onEnd, Context context,
                                    ValueMapper onDone, MutableState2 scope, MutableState2 dispatcher,
                                    Continuation completion) {
        super(2, completion);
        this.reset = reset;
        this.prefs = prefs;
        this.cacheCleared = cacheCleared;
        this.cleaner = cleaner;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.context = context;
        this.onDone = onDone;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetAndRefreshCoroutine(this.reset, this.prefs, this.cacheCleared, this.cleaner,
                this.onStart, this.onEnd, this.context, this.onDone, this.scope, this.dispatcher, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ResetAndRefreshCoroutine coroutine = (ResetAndRefreshCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is checked before either branch touches shared state.
        PlannerUtils.throwIfFailure(result);

        // There are three outcomes: reset true resets the query and requests permission; reset
        // false with cacheCleared false clears through the FocusRequester; reset false with
        // cacheCleared true does nothing beyond the result check.
        if (this.reset) {
            MutableStateFlow state = this.prefs.state;
            state.getClass();
            // The model's state and the global QueryStore.current are both emptied before the
            // permission request is made.
            String empty = "";
            state.setValue(empty);

            MutableStateFlow cleared = QueryStore.current;
            cleared.getClass();
            cleared.setValue(empty);

            MutableState2 scope = this.scope;
            MutableState2 dispatcher = this.dispatcher;
            SearchComposables.requestVoicePermission(this.onStart, this.onEnd, this.onDone,
                    scope, dispatcher, this.prefs, this.context);
        } else if (!this.cacheCleared) {
            CacheCleaner.clear(this.cleaner);
        }

        return Unit.INSTANCE;
    }
}
