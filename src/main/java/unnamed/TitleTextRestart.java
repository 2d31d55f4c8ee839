/*
 * Holds the text and changed bits from one TitleText call, so that invoke can call
 * ComposeUiUtils.TitleText again with them and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeUiUtils.TitleText (kind 28) with the same text. */
public final class TitleTextRestart implements Function2 {
    private final String text;
    private final int changed;
    private final byte kind;
    public TitleTextRestart(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        ComposeUiUtils.TitleText(text, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
