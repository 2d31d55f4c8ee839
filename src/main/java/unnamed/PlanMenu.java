package unnamed;

/** The plan menu: show(planId, onDismiss, onEdit, ...) shows a plan's actions (DeckParts.planMenu). */
public final class PlanMenu {
    private PlanMenu() {
    }

    public static void show(String planId, ap1 onDismiss, cp1 onEdit, Object unused, Object unused2, mq1 composer, int changed, int defaults) {
        DeckParts.planMenu(planId, onDismiss, onEdit, composer, 0);
    }
}
