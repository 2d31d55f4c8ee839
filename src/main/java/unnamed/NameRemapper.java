/*
 * Renames action ids inside content objects using a shared old-to-new HashMap. A kind-0 instance
 * passes the content to CallHomeIconSource.remapContent together with a kind-1 instance over the
 * same map, and the kind-1 branch does the per-type renaming.
 */
package unnamed;

import java.util.HashMap;

public final class NameRemapper implements ValueMapper {
    public final byte kind;
    /**
     * Old id to new id; wherever this class reads the map directly, an id with no entry keeps its
     * current value.
     */
    public final HashMap names;

    public NameRemapper(HashMap hashMap, byte b) {
        this.kind = b;
        this.names = hashMap;
    }

    @Override
    public final Object map(Object it) {
        final HashMap map = this.names;
        switch (this.kind) {
            case 0:
                return CallHomeIconSource.remapContent((ContentBase) it, new NameRemapper(map, (byte) 1));
            default:
                ContentBase content = (ContentBase) it;
                // Four content types only need their rule entries renamed through KeyRenamer kind
                // 2. Content matching no branch is returned as the same object.
                if (content instanceof TaskContent) {
                    content = RuleHelpers.mapRuleEntries(content, new KeyRenamer(map, (byte) 2));
                } else if (content instanceof ChecklistContent) {
                    content = RuleHelpers.mapRuleEntries(content, new KeyRenamer(map, (byte) 2));
                } else if (content instanceof TaskListContent) {
                    content = RuleHelpers.mapRuleEntries(content, new KeyRenamer(map, (byte) 2));
                } else if (content instanceof Log) {
                    content = RuleHelpers.mapRuleEntries(content, new KeyRenamer(map, (byte) 2));
                } else if (content instanceof SessionContent) {
                    SessionContent sessionContent = (SessionContent) content;
                    String logActionId = sessionContent.logActionId;
                    String mapped = (String) map.get(logActionId);
                    // The session's own logActionId is renamed first, then its rule entries
                    // through KeyRenamer kind 3. With map a to b, logActionId "a" becomes "b"
                    // while "c" stays "c".
                    content = RuleHelpers.mapRuleEntries(SessionContent.copy$default(sessionContent, null, null, null, mapped == null ? logActionId : mapped, null, 47), new KeyRenamer(map, (byte) 3));
                } else if (content instanceof AddContentRequest) {
                    AddContentRequest addContentRequest = (AddContentRequest) content;
                    String targetActionId = addContentRequest.targetActionId;
                    String mapped = (String) map.get(targetActionId);
                    // Builds a new request in which only targetActionId is renamed; label and
                    // target are carried over.
                    content = new AddContentRequest(addContentRequest.label, addContentRequest.target, mapped != null ? mapped : targetActionId);
                }
                return content;
        }
    }
}
