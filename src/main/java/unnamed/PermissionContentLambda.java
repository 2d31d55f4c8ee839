/*
 * Lets Java hand PermissionScreen.PermissionContent's lambdas to Compose as Function2 values on
 * (composer, changed). The kind byte is read at invoke, so one class serves both the content call
 * and the restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** PermissionScreen.PermissionContent's lambdas: kind 1 shows its content, kind 2 restarts it (restart scope block). */
public final class PermissionContentLambda implements Function2 {
    public final ComposableContent content;
    public final int changed;
    public final byte kind;

    public PermissionContentLambda(ComposableContent content, byte kind) {
        this(content, 0, kind);
    }

    public PermissionContentLambda(ComposableContent content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        // Kind 1 calls content with changed 0. Any other kind, not only 2, recomposes
        // PermissionContent with the stored flags' bit 1 set before updateChangedFlags.
        if (kind == 1) {
            ((Function2) content).invoke(composer, 0);
        } else {
            PermissionScreen.PermissionContent(content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
