/*
 * Stores the text, source colour, modifier, style and both flag words, and invoke hands them all
 * back to MarkdownRenderer.Markdown along with the composer it receives.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The restart block of MarkdownRenderer.Markdown: composes it again with the arguments it was given. */
public final class MarkdownRestart implements Function2 {
    public final String markdown;
    public final long sourceColor;
    public final ComposeModifier modifier;
    public final TextStyle2 style;
    public final int flags;
    public final int defaults;

    public MarkdownRestart(String markdown, long sourceColor, ComposeModifier modifier, TextStyle2 style, int flags, int defaults) {
        this.markdown = markdown;
        this.sourceColor = sourceColor;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces this rerun to execute, and defaults passes through unchanged.
        MarkdownRenderer.Markdown(this.markdown, this.sourceColor, this.modifier, this.style, composer, Composer.updateChangedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
