/*
 * Renders the plan editor's missing-capabilities row for the stored list when invoked as a
 * three-argument composable block; only the composer argument is used, and kind is not read.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Kind 1: the plan editor's missing-capabilities row (the capabilities in list). */
public final class MissingCapsBlock implements TriFunction {
    public final List list;
    public final byte kind;

    public MissingCapsBlock(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Passing 0 as changed marks no argument as already known to be unchanged.
        PlanEditorPartsKt.MissingCaps(list, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
