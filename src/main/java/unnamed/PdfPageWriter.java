package unnamed;

import android.graphics.pdf.PdfDocument;

/** The page a document's PDF is written on: its number, how far down it is filled (yOffset) and the start of the next page (A4 points). */
public final class PdfPageWriter {
    public final PdfDocument document;
    public PdfDocument.Page page;
    public int pageNumber;
    public float yOffset;

    public PdfPageWriter(PdfDocument document) {
        this.document = document;
    }

    /** Finishes the open page, if any, and opens the next one at its top. */
    public void startNewPage() {
        if (page != null) {
            document.finishPage(page);
        }
        pageNumber++;
        page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNumber).create());
        yOffset = 0f;
    }
}
