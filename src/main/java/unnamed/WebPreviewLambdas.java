/*
 * Holds one composable lambda under a fixed group key for the reload button, passing the refresh
 * icon and the web_reload string to its icon call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The website card's composable pieces: iconContent, its reload button's icon. */
public final class WebPreviewLambdas {
    public static final ComposableHost iconContent = new ComposableHost(-1851206290, false, (Function2) (composerArg, changedArg) -> {
        mq1 composer = (mq1) composerArg;
        int changed = (Integer) changedArg;
        // When this check on the changed bits fails, the else branch runs instead of the icon
        // call.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            t22.a(ComposeHelpers2.getRefreshIcon(), q14.G(com.sepamo.app.R.string.web_reload, composer), null, 0L, composer, 0, 12);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    });

    private WebPreviewLambdas() {
    }
}
