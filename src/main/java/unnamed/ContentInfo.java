package unnamed;

/** Whether a card holds anything (its list has an item or a title). */
public final class ContentInfo {
    private ContentInfo() {
    }

    public static boolean hasContent(ContentBase content) {
        return content != null && content.isEditable();
    }
}
