/*
 * Re-runs MarkdownPdfKt.LoadedImage with the captured data URL when Compose restarts this scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MarkdownPdfKt.LoadedImage (kind 23). */
public final class LoadedImageBlock implements Function2 {
    public final String dataUrl;
    public final int changed;
    public final byte kind;

    public LoadedImageBlock(String dataUrl, int changed, byte kind) {
        this.dataUrl = dataUrl;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 of the changed flags makes the call run rather than be skipped.
        MarkdownPdfKt.LoadedImage(dataUrl, Composer.of((androidx.compose.runtime.Composer) composer), Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
