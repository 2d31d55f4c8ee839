package unnamed;

/** One of a document's images where its text names it. */
public final class ImageSegment implements MarkdownSegment {
    public final NamedImage image;

    public ImageSegment(NamedImage image) {
        this.image = image;
    }
}
