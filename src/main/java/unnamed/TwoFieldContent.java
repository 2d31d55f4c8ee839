/*
 * Draws a two-field content card: it casts the composer and flag arguments, then either hands kind
 * and both states to ContentForms.TwoFields or calls the composer's U, as R decides.
 */
package unnamed;

import kotlin.Unit;

/** A content card's two text fields (ContentForms.TwoFields; kind: which card). */
public final class TwoFieldContent implements ComposableContent {
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final byte kind;

    public TwoFieldContent(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        // The second argument is false only when changed & 0x11 equals 16: changed 16 gives false,
        // 17 gives true.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ContentForms.TwoFields(kind, first, second, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
