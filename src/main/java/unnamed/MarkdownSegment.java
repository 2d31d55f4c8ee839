package unnamed;

/** A piece of a scanned document laid out in its PDF, in reading order: text (TextSegment) or an image (ImageSegment). */
public interface MarkdownSegment {
}
