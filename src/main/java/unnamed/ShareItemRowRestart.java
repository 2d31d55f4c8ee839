/*
 * Holds one call's arguments so the composition can run Util.shareItemRow again with them, using
 * the composer that invoke receives.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Util.shareItemRow with the same arguments. */
public final class ShareItemRowRestart implements qp1 {
    private final String title;
    private final String subtitle;
    private final AiProvider provider;
    private final ComposableHost content;
    private final ap1 onClick;
    private final int changed;

    public ShareItemRowRestart(String title, String subtitle, AiProvider provider, ComposableHost content, ap1 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.provider = provider;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // changedNow is ignored. The stored flags get their lowest bit set (6 becomes 7) before
        // Composer.updateChangedFlags, and the runtime composer is wrapped by Composer.of.
        Util.shareItemRow(title, subtitle, provider, content, onClick,
                Composer.of((androidx.compose.runtime.Composer) composer), Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
