package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 2: the search bar's content (HomeCardsKt.SearchBarContent); kind 3: InfoBanner's restart block. */
public final class InfoBannerUpdate implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public InfoBannerUpdate(HapticFeedback navigator, ActionCallback onTrailingClick, byte kind) {
        this.first = navigator;
        this.second = onTrailingClick;
        this.changed = 0;
        this.kind = kind;
    }

    public InfoBannerUpdate(InfoMessage message, ComposeModifier modifier, int changed, byte kind) {
        this.first = message;
        this.second = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        if (kind == 2) {
            HomeCardsKt.SearchBarContent((HapticFeedback) first, (Action) second, (androidx.compose.runtime.Composer) composer, 0);
        } else {
            HomeComponentsKt.InfoBanner((InfoMessage) first, (ComposeModifier) second, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
