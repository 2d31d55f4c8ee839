package unnamed;

/** An Add box: its placeholder, where a typed line goes, and the card it goes to for target CARD. */
public final class AddContentRequest extends ContentBase {
    public final String label;
    public final ReminderType target;
    public final String targetActionId;
    /** label and target under the names RuleHelpers reads. */
    public final String title;
    public final ReminderType kind;

    /** label under the name the content cards read. */
    public final String text;
    /** targetActionId under the name the content cards read. */
    public final String cardId;

    public AddContentRequest(String label, ReminderType target, String targetActionId) {
        this.label = label;
        this.target = target;
        this.targetActionId = targetActionId;
        this.title = label;
        this.kind = target;
        this.text = label;
        this.cardId = targetActionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddContentRequest)) return false;
        AddContentRequest o = (AddContentRequest) other;
        return java.util.Objects.equals(label, o.label)
                && java.util.Objects.equals(target, o.target)
                && java.util.Objects.equals(targetActionId, o.targetActionId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, target, targetActionId);
    }

    @Override
    public String toString() {
        return "AddContentRequest(" + "label=" + label + ", " + "target=" + target + ", " + "targetActionId=" + targetActionId + ")";
    }
}
