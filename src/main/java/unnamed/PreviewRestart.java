/*
 * Calls AppUiHelpers.onlinePreview again with the stored preview, onOpen and active, as a restart
 * block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUiHelpers.onlinePreview (the website card behind its capability) with the same arguments (its restart scope's block). */
public final class PreviewRestart implements Function2 {
    private final WebsitePreviewContent preview;
    private final Action onOpen;
    private final boolean active;
    private final int changed;

    public PreviewRestart(WebsitePreviewContent preview, Action onOpen, boolean active, int changed) {
        this.preview = preview;
        this.onOpen = onOpen;
        this.active = active;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The composer passed in is used and changedNow is ignored; bit 1 is set on changed before
        // Composer.updateChangedFlags.
        AppUiHelpers.onlinePreview(preview, onOpen, active, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
