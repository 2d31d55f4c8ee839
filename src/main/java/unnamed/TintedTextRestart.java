/*
 * Holds the arguments of one ComposeUiUtils.TintedText call so the composition can run it again as
 * a Function2 of composer and changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeUiUtils.TintedText with the same arguments. */
public final class TintedTextRestart implements Function2 {
    private final long color;
    private final TextStyle2 style;
    private final Function2 content;
    private final int changed;
    public TintedTextRestart(long color, TextStyle2 style, Function2 content, int changed) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The captured flags get bit 0 set before Composer.updateChangedFlags; changedNow is
        // ignored, so each restart uses the first call's flags.
        ComposeUiUtils.TintedText(color, style, content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
