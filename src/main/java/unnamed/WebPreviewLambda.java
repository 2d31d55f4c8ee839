/*
 * Runs webPreviewCard as a function of a composer and changed flags, either as the card's content
 * or as its restart block when recomposition reruns it, depending on which constructor was used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AppUiHelpers.webPreviewCard with the card's arguments: built with three, the content onlinePreview shows once its
 * capability allows it; built with the changed flags as well, webPreviewCard's own restart block.
 */
public final class WebPreviewLambda implements Function2 {
    private final WebsitePreviewContent preview;
    private final Action onOpen;
    private final boolean active;
    private final int changed;
    /**
     * True only when the four-argument constructor is used, and it selects the restart path in
     * invoke.
     */
    private final boolean restart;

    public WebPreviewLambda(WebsitePreviewContent preview, Action onOpen, boolean active) {
        this.preview = preview;
        this.onOpen = onOpen;
        this.active = active;
        this.changed = 0;
        this.restart = false;
    }

    public WebPreviewLambda(WebsitePreviewContent preview, Action onOpen, boolean active, int changed) {
        this.preview = preview;
        this.onOpen = onOpen;
        this.active = active;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if (restart) {
            // A restart always reruns the card, passing the saved flags with bit 0 set through
            // updateChangedFlags.
            AppUiHelpers.webPreviewCard(preview, onOpen, active, composer, Composer.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            AppUiHelpers.webPreviewCard(preview, onOpen, active, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
