package unnamed;

import java.util.ArrayList;

/** An all-of condition of the model's flat condition list: its children by id. */
public final class AllOfSpec implements ConditionNode {
    public final String id;
    public final ArrayList<String> childIds;

    public AllOfSpec(String id, ArrayList<String> childIds) {
        this.id = id;
        this.childIds = childIds;
    }

    @Override
    public String getId() {
        return id;
    }
}
