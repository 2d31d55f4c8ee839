package unnamed;

/** A run of a document's text between its images. */
public final class TextSegment implements MarkdownSegment {
    public final String text;

    public TextSegment(String text) {
        this.text = text;
    }
}
