/*
 * Draws one card text field through ContentForms.SingleField with the stored kind and state,
 * passing 0 as its flags, unless the changed test below fails.
 */
package unnamed;

import kotlin.Unit;

/** A content card's one text field (ContentForms.SingleField; kind: which card). */
public final class SingleFieldContent implements ComposableContent {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public SingleFieldContent(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        // Unboxing throws NullPointerException if the argument is null.
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 4 is set and bit 0 is clear: 16 gives false,
        // while 17 or 0 give true.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ContentForms.SingleField(kind, state, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
