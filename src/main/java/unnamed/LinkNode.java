/*
 * A foreground-app condition node that holds the app's id and the node's own id, and reports the
 * node id as its name.
 */
package unnamed;

/** The AppInForeground condition (ConditionType.AppInForeground). */
public final class LinkNode extends StyleNode {
    public final String appId;
    public final String id;
    public final String stepId;
    /** appId under the names RuleHelpers reads. */
    public final String packageName;

    /** id under the name the app card (ConditionCards) reads. */
    public final String label;
    /**
     * The alias fields are copied from the two arguments once and are final, so they always match
     * appId and id.
     */
    public LinkNode(String appId, String id) {
        this.appId = appId;
        this.id = id;
        this.stepId = id;
        this.packageName = appId;
        this.label = id;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkNode)) return false;
        LinkNode o = (LinkNode) other;
        return java.util.Objects.equals(appId, o.appId)
                && java.util.Objects.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(appId, id);
    }

    @Override
    public String toString() {
        return "LinkNode(" + "appId=" + appId + ", " + "id=" + id + ")";
    }
}
