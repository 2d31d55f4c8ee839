/*
 * Calls ComposeUiUtils.ShowPreview again with the content captured at construction, on the
 * composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeUiUtils.ShowPreview (kind 5) with the same content. */
public final class ShowPreviewRestart implements Function2 {
    private final ComposableHost content;
    private final int changed;
    private final byte kind;
    public ShowPreviewRestart(ComposableHost content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The flags come from the stored changed rather than changedNow; changed | 1 sets bit 0
        // before Composer.updateChangedFlags, so a stored 6 becomes 7.
        ComposeUiUtils.ShowPreview(content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
