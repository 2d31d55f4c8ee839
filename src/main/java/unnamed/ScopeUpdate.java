package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * Thin alias of androidx.compose.runtime.ScopeUpdateScope, as composer.endRestartGroup() returns it.
 * The Java composables set the block that recomposes the scope in one of the fields block,
 * updateBlock, updateScope or d; it is called with the composer and the changed flags.
 * RestartScope, ScopeUpdateRecord, zv3 and ComposerEffect are the same object.
 */
public class ScopeUpdate implements ScopeUpdateScope {
    public final ScopeUpdateScope real;
    public Object block, updateBlock, updateScope, d;

    ScopeUpdate(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope(new Restart(this));
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        real.updateScope(block);
    }

    /** The block the real scope calls: the one set in a field, given the composer the files take. */
    private static final class Restart implements Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
        private final ScopeUpdate scope;

        Restart(ScopeUpdate scope) {
            this.scope = scope;
        }

        @Override
        public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
            Object block = scope.block != null ? scope.block : scope.updateBlock != null ? scope.updateBlock
                    : scope.updateScope != null ? scope.updateScope : scope.d;
            if (block != null) ComposableHost.call(block, composer, changed);
            return kotlin.Unit.INSTANCE;
        }
    }
}
