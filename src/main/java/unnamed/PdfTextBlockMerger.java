package unnamed;

/** Merging of a PDF page's text blocks: where a fence may close a block, and how well (OrderComparator kind 23 ranks them by score). */
public final class PdfTextBlockMerger {
    private PdfTextBlockMerger() {
    }

    public record FenceCandidate(double score) {
    }
}
