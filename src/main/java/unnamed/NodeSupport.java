package unnamed;

/** What the condition picker reads from a step's action: the card it shows, and the latch and notification icons. */
public final class NodeSupport {
    private NodeSupport() {
    }

    /** The card the action shows (ParkingIconCache.contentOf), or null for actions without one. */
    public static ContentBase elementOf(PlanNode node) {
        return node instanceof Span ? ParkingIconCache.contentOf((Span) node) : null;
    }

    public static IconResource latchIcon() {
        return ParkingIconCache.latchIcon();
    }

    public static IconResource notificationIcon() {
        return ParkingIconCache.notificationIcon();
    }
}
