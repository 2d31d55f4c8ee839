package unnamed;

/**
 * One piece of LaTeX set aside by LatexToText.addPlaceholder: the text that stands behind the
 * placeholder and whether it is rendered as a block of its own (MarkdownRenderer reads isBlock).
 */
public final class MacroArgument {
    public final String text;
    public final boolean isBlock;

    public MacroArgument(String text, boolean isBlock) {
        this.text = text;
        this.isBlock = isBlock;
    }
}
