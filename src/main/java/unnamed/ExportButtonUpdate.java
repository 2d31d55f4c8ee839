/*
 * When Compose restarts the group, this calls MarkdownPdfKt.ExportButton again with the stored
 * document and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MarkdownPdfKt.ExportButton (kind 6). */
public final class ExportButtonUpdate implements Function2 {
    public final MarkdownDocument document;
    public final int changed;
    public final byte kind;

    public ExportButtonUpdate(MarkdownDocument document, int changed, byte kind) {
        this.document = document;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the saved changed flags before Composer.updateChangedFlags so that the
        // restarted call recomposes.
        MarkdownPdfKt.ExportButton(document, Composer.of((androidx.compose.runtime.Composer) composer), Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
