/*
 * Composable content lambda that is chosen by kind and renders a fixed label, either inside a
 * tooltip-scoped container or as bare text.
 */
package unnamed;
import androidx.compose.material3.TooltipScope;
import kotlin.Unit;

/**
 * kind 0 and kind 1 wrap label in a ScopedContainer with plain text (ComposeLambda3 kind 2). Any other
 * kind renders label as plain text with no receiver.
 */
public final class ComposableLambdaHolder implements ComposableContent {

    /**
     * Selects the branch in invoke; the two scoped kinds differ only in the key given to
     * composableLambda, which keeps their groups distinct.
     */
    public final byte kind;

    public final String label;

    public ComposableLambdaHolder(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                int i = 4;
                TooltipScope scope = (TooltipScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    // When neither bit in mask 6 is set, the composer is asked whether the scope
                    // changed, by equality if bit 8 is clear and by instance otherwise, and 4
                    // (changed) or 2 (unchanged) is recorded.
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? i : 2;
                }
                // The body is skipped only when flags & 19 equals 18. For example, flags 0 with an
                // unchanged scope becomes 2, and 2 & 19 is 2, so the body still runs.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Only the receiver's bits (mask 14) are forwarded, combined with a fixed
                    // constant, and the nested lambda renders the label as ComposeLambda3 kind 2.
                    ScopedContainer.content(scope, null, 0.0f, null, 0L, 0L, BuildersKt.composableLambda(1905952188, new ComposeLambda3(this.label, (byte) 2), composer), composer, (flags & 14) | 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int i2 = 4;
                TooltipScope scope2 = (TooltipScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= ((flags2 & 8) == 0 ? composer2.changed(scope2) : composer2.changedInstance(scope2)) ? i2 : 2;
                }
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 19) != 18)) {
                    ScopedContainer.content(scope2, null, 0.0f, null, 0L, 0L, BuildersKt.composableLambda(-999924215, new ComposeLambda3(this.label, (byte) 2), composer2), composer2, (flags2 & 14) | 805306368);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                // The default branch has no receiver, so it uses mask 17 and skips only when flags
                // & 17 equals 16.
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    SnackbarHost.text(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
