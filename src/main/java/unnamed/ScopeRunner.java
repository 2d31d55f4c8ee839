package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/** Runs a suspend block in the home list's coroutine scope (kept per scope by HomeContent). */
public final class ScopeRunner implements ValueMapper {
    public final CoroutineScope scope;

    public ScopeRunner(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object map(Object block) {
        return BuildersKt.launch(scope, null, null, (Function2) block, 3);
    }
}
