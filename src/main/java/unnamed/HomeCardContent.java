/*
 * Wraps the permissions card's count and its two callbacks as a two-argument composable lambda, so
 * a holder of a composer can draw HomeCardRow with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HomeCard's surface content (HomeCardsKt.HomeCardRow). */
public final class HomeCardContent implements Function2 {
    public final int count;
    public final ActionCallback onClick;
    public final ActionCallback onDismiss;

    public HomeCardContent(int count, ActionCallback onClick, ActionCallback onDismiss) {
        this.count = count;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer arrives untyped and is cast; the changed argument is not used, and 0 goes
        // on in its place.
        HomeCardsKt.HomeCardRow(count, onClick, onDismiss, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
