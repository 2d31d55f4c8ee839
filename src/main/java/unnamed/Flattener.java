package unnamed;

import java.util.ArrayList;
import java.util.List;

/** CapturingFunction kind 14's last pass (kind 2): a group made under groupId inside a group of the same kind gives its children to it. */
public final class Flattener implements ValueMapper {
    public final String groupId;
    public final byte kind;

    public Flattener(String groupId, byte kind) {
        this.groupId = groupId;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        if (value instanceof AllOfNode) {
            return AllOfNode.copy((AllOfNode) value, merged(((AllOfNode) value).children, AllOfNode.class));
        }
        if (value instanceof AnyOfNode) {
            return AnyOfNode.copy((AnyOfNode) value, merged(((AnyOfNode) value).children, AnyOfNode.class));
        }
        return value;
    }

    private List merged(List<StyleNode> children, Class<?> type) {
        ArrayList result = new ArrayList();
        for (StyleNode child : children) {
            if (type.isInstance(child) && groupId.equals(child.getName())) {
                result.addAll(child.children());
            } else {
                result.add(child);
            }
        }
        return result;
    }
}
