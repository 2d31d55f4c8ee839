package unnamed;

import java.util.List;

/** The user's own message in the planner conversation: its text and the pictures sent with it. */
public final class FromUser extends PlanBase {
    public final String id;
    public final String text;
    public final List images;

    public FromUser(String id, String text, List images) {
        this.id = id;
        this.text = text;
        this.images = images;
    }
}
