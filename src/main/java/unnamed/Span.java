package unnamed;

/** An action of a plan step (notification, widget, overlay, alarm, device action, alert). */
public abstract class Span implements Entry, PlanNode {
    public abstract String getId();

    @Override
    public String id() {
        return getId();
    }

    /** The id actionRunner takes for this action. */
    public String getUid() {
        return id();
    }
}
