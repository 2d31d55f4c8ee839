package unnamed;

import java.util.HashMap;

public final class NameRemapper implements ValueMapper {
    public final byte kind;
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
                return ContentMappers.mapContent((ContentBase) it, new NameRemapper(map, (byte) 1));
            default:
                ContentBase content = (ContentBase) it;
                if (content instanceof RuleContent) {
                    content = RuleHelpers.transformRuleItems(content, new RuleRemapper(map, (byte) 0));
                } else if (content instanceof ChecklistContent) {
                    content = RuleHelpers.transformRuleItems(content, new RuleRemapper(map, (byte) 0));
                } else if (content instanceof TaskListContent) {
                    content = RuleHelpers.transformRuleItems(content, new RuleRemapper(map, (byte) 0));
                } else if (content instanceof MappedContent) {
                    content = RuleHelpers.transformRuleItems(content, new RuleRemapper(map, (byte) 0));
                } else if (content instanceof SessionContent) {
                    SessionContent sessionContent = (SessionContent) content;
                    String logActionId = sessionContent.logActionId;
                    String mapped = (String) map.get(logActionId);
                    content = RuleHelpers.transformRuleItems(SessionContent.copy(sessionContent, null, null, null, mapped == null ? logActionId : mapped, null, 47), new RuleRemapper(map, (byte) 1));
                } else if (content instanceof AddContentRequest) {
                    AddContentRequest addContentRequest = (AddContentRequest) content;
                    String targetActionId = addContentRequest.targetActionId;
                    String mapped = (String) map.get(targetActionId);
                    content = AddContentRequest.copy(addContentRequest, mapped != null ? mapped : targetActionId);
                }
                return content;
        }
    }
}
