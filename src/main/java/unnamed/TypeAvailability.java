package unnamed;

/** Whether a content type can be added: every type the content picker lists (ContentCards.contentGroups). */
public class TypeAvailability {
    public boolean isAvailable(ActionKind type) {
        for (Object group : ContentCards.contentGroups) {
            if (((java.util.List) ((kotlin.Pair) group).getSecond()).contains(type)) {
                return true;
            }
        }
        return false;
    }
}
