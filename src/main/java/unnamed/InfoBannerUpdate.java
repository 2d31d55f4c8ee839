package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2: the search bar's content (HomeCardsKt.SearchBarContent). InfoBannerUpdate is ComposeLambda4 under another
 * name (its kind 3, InfoBanner's restart, is ComposeLambda4 variant 3). The first commit's variant 2 for this content
 * (ComposeLambda4's) puts a voice button where the home's Settings button stands, and the first commit shows no other
 * way from the home to Settings, so the home keeps this content.
 */
public final class InfoBannerUpdate implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public InfoBannerUpdate(HapticFeedback navigator, ActionCallback onTrailingClick, byte kind) {
        this.first = navigator;
        this.second = onTrailingClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        HomeCardsKt.SearchBarContent((HapticFeedback) first, (Action) second, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
