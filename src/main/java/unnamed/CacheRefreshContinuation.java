/*
 * Coroutine body that keeps a SearchModel's results in step with InstalledAppsCache, with
 * caseIndex choosing one of two steps. Step 0 checks the cache's apps flow: a non-empty value only
 * clears the model's isEmpty flag, while an empty value launches a step-1 copy in the model's
 * scope on IoScheduler.instance. Step 1 raises isEmpty, publishes the cache's primary app list to
 * results, then lowers isEmpty again. invoke always builds a fresh instance through create before
 * running it, so each run starts from its own copy.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class CacheRefreshContinuation extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final byte caseIndex;
    public final SearchModel model;

    public CacheRefreshContinuation(SearchModel model, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any caseIndex other than 0 is copied as 1, so create always yields one of the two known
        // steps.
        switch (this.caseIndex) {
            case 0:
                return new CacheRefreshContinuation(this.model, completion, (byte) 0);
            default:
                return new CacheRefreshContinuation(this.model, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0: {
                CacheRefreshContinuation coroutine = (CacheRefreshContinuation) this.create(scope, continuation);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                CacheRefreshContinuation coroutine = (CacheRefreshContinuation) this.create(scope, continuation);
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        SearchModel model = this.model;
        switch (caseIndex) {
            case 0: {
                // The resumed result goes through throwIfFailure before any model state is
                // written.
                PlannerUtils.throwIfFailure(result);
                if (!((Collection) InstalledAppsCache.INSTANCE.getAppsFlow().getValue()).isEmpty()) {
                    MutableStateFlow isEmpty = model.isEmpty;
                    Boolean flag = false;
                    isEmpty.getClass();
                    isEmpty.setValue(flag);
                    return unit;
                } 
                CoroutineScope scope = UndispatchedLauncher.scopeFor(model);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
                // The launched step-1 coroutine has a null completion and is not awaited, so this
                // step returns without waiting for it.
                BuildersKt.launch(scope, IoScheduler.instance, null, new CacheRefreshContinuation(model, null, (byte) 1), 2);
                return unit;
            }
            default: {
                PlannerUtils.throwIfFailure(result);
                // isEmpty is raised only while results are being replaced, and is false again when
                // this step returns.
                MutableStateFlow isEmpty = model.isEmpty;
                Boolean flag = true;
                isEmpty.getClass();
                isEmpty.setValue(flag);
                MutableStateFlow resultsFlow = model.results;
                List apps = InstalledAppsCache.INSTANCE.getApps().primary;
                resultsFlow.setValue(apps);
                MutableStateFlow isEmpty2 = model.isEmpty;
                Boolean flag2 = false;
                isEmpty2.getClass();
                isEmpty2.setValue(flag2);
                return unit;
            }
        }
    }
}
