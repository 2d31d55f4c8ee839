/*
 * A composable lambda that draws the message's text with HomeCardsKt.InfoRow when invoked; kind is
 * stored but not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 28: InfoBanner's surface content, the message's text. */
public final class InfoBannerContent implements Function2 {
    public final InfoMessage message;
    public final byte kind;

    public InfoBannerContent(InfoMessage message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not passed on; InfoRow always receives 0 as its changed
        // flags.
        HomeCardsKt.InfoRow(message.text, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
