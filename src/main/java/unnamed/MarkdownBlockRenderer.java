/*
 * A two-argument function that takes a composer and calls MarkdownPdfKt.MarkdownBlock again with
 * the icon, level and export action it captured when built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of MarkdownPdfKt's composables, by kind: 15 MarkdownBlock. */
public final class MarkdownBlockRenderer implements Function2 {
    public final byte kind;
    public final int level;
    public final int changed;
    public final IconResource icon;
    public final Action onExport;

    public MarkdownBlockRenderer(byte kind, int level, int changed, IconResource icon, Action onExport) {
        this.kind = kind;
        this.level = level;
        this.changed = changed;
        this.icon = icon;
        this.onExport = onExport;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is forced on in the saved changed flags so the rerun is not skipped, and the flags
        // argument passed in is ignored.
        MarkdownPdfKt.MarkdownBlock(icon, level, onExport, Composer.of((androidx.compose.runtime.Composer) composer), Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
