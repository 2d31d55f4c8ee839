package unnamed;

/** What a scanned document is exported as: its markdown text or a PDF, with the file extension and MIME type. */
public enum ExportFormat {
    MARKDOWN("md", "text/markdown"), PDF("pdf", "application/pdf");

    public final String extension;
    public final String mimeType;

    ExportFormat(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }
}
