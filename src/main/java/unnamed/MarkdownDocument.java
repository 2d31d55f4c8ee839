package unnamed;

/** A scanned (OCR) document: title, markdown text, page count, source images and figures. */
public final class MarkdownDocument extends ContentBase {
    public final String title;
    public final String markdown;
    public final Integer pageCount;
    public final java.util.List sourceImages;
    public final java.util.List figures;

    /** markdown under the name the PDF export reads. */
    public final String text;
    /** figures under the name the PDF export reads. */
    public final java.util.List images;
    /** sourceImages under the name the PDF export reads. */
    public final java.util.List pageImages;

    public MarkdownDocument(String title, String markdown, Integer pageCount, java.util.List sourceImages, java.util.List figures) {
        this.title = title;
        this.markdown = markdown;
        this.pageCount = pageCount;
        this.sourceImages = sourceImages;
        this.figures = figures;
        this.text = markdown;
        this.images = figures;
        this.pageImages = sourceImages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkdownDocument)) return false;
        MarkdownDocument o = (MarkdownDocument) other;
        return java.util.Objects.equals(title, o.title)
                && java.util.Objects.equals(markdown, o.markdown)
                && java.util.Objects.equals(pageCount, o.pageCount)
                && java.util.Objects.equals(sourceImages, o.sourceImages)
                && java.util.Objects.equals(figures, o.figures);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, markdown, pageCount, sourceImages, figures);
    }

    @Override
    public String toString() {
        return "MarkdownDocument(" + "title=" + title + ", " + "markdown=" + markdown + ", " + "pageCount=" + pageCount + ", " + "sourceImages=" + sourceImages + ", " + "figures=" + figures + ")";
    }
}
