/*
 * An activity-recognition condition holding an id and an activity type, with value equality and
 * hashing over those two fields.
 */
package unnamed;

/** The ActivityRecognition condition (ConditionType.ActivityRecognition). */
public final class TextNode extends StyleNode {
    public final String id;
    /**
     * stepId always equals id, since the constructor copies the same argument into both.
     */
    public final String stepId;
    public final ActivityType activity;

    public TextNode(String id, ActivityType activity) {
        this.id = id;
        this.stepId = id;
        this.activity = activity;
    }

    /**
     * The condition's name is its id.
     */
    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextNode)) return false;
        TextNode o = (TextNode) other;
        // stepId need not be compared, since it always equals id.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(activity, o.activity);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal nodes hash alike.
        return java.util.Objects.hash(id, activity);
    }

    @Override
    public String toString() {
        return "TextNode(" + "id=" + id + ", " + "activity=" + activity + ")";
    }
}
