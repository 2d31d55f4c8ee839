/*
 * Re-runs ComposeHelpers.renderUndoSnackbar with the captured arguments and the Composer passed
 * in, the callback form a restartable composable uses on recomposition. The second argument is
 * only null-checked. The captured changed mask, with bit 1 forced on, goes through
 * Composer.updateChangedFlags before the call.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentInvoker implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final Action style;
    public final ValueMapper content;
    public final int changed;

    public ContentInvoker(boolean enabled, int flags, Action style, ValueMapper content, int changed) {
        this.enabled = enabled;
        this.flags = flags;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = Composer.updateChangedFlags(this.changed | 1);
        ComposeHelpers.renderUndoSnackbar(this.enabled, this.flags, this.style, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
