/*
 * Re-enters ComposeUiUtils.ActionItem when it restarts: invoke takes the composer and the changed
 * flags and calls ActionItem again with the span held in first and the context held in second.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiUtils.ActionItem (ComposeLambda4's case 26, moved; ComposeLambda4 copies library
 * internals and stays out).
 */
public final class ActionItemRestart implements Function2 {
    public final Object second;
    public final Object first;

    public ActionItemRestart(Object first, Object second, int flags, byte variant) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
                {
                    Span span = (Span) first;
                    Context context = (Context) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The changed value passed in is only null-checked; updateChangedFlags(9)
                    // takes its place, so each restart hands ActionItem the same fixed flags.
                    ComposeUiUtils.ActionItem(span, context, composer, ComposerImpl.updateChangedFlags(9));
                    return unit;
                }
    }
}
