package unnamed;

import java.util.Arrays;

/**
 * CapturingFunction kind 14's second pass: the node found by name and the picked condition joined as the choice says,
 * in an AND or OR group under the call's id (Flattener then merges it into a parent group of the same kind), or the
 * picked condition in its place.
 */
public final class StyleUpdater implements ValueMapper {
    public final SyncState state;
    public final String groupId;
    public final StyleNode picked;

    public StyleUpdater(SyncState state, String groupId, StyleNode picked) {
        this.state = state;
        this.groupId = groupId;
        this.picked = picked;
    }

    @Override
    public Object map(Object node) {
        if (state == LogicOperator.AND) {
            return new AllOfNode(groupId, Arrays.asList(node, picked));
        }
        if (state == LogicOperator.OR) {
            return new AnyOfNode(groupId, Arrays.asList(node, picked));
        }
        return picked;
    }
}
