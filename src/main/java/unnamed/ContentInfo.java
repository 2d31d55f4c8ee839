package unnamed;

/** Whether a card holds anything (its list has an item or a title). */
public final class ContentInfo {
    private ContentInfo() {
    }

    public static boolean hasContent(ContentBase content) {
        if (content instanceof ChecklistContent list) return !list.items.isEmpty() || !StringChecks.isBlank(list.title);
        if (content instanceof TaskListContent list) return !list.items.isEmpty() || !StringChecks.isBlank(list.title);
        return content instanceof Log log && (!log.items.isEmpty() || !StringChecks.isBlank(log.title));
    }
}
