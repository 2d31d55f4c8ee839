/*
 * A composable label that shows the app's Done string when flag is true and the platform OK string
 * otherwise. It returns Unit whether or not the text is emitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: a confirm column's primary label (SubscriptionLambda kind 3): Done once flag is set, else OK. */
public final class FlagContent implements Function2 {
    public final byte kind;
    public final boolean flag;

    public FlagContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // flag is final, so the label changes only when a new FlagContent is built with a
            // different flag.
            int label = flag ? com.sepamo.app.R.string.action_done : android.R.string.ok;
            TextViews.text(StringResources.stringResource(label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
