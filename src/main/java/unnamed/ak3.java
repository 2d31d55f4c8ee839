package unnamed;

/** R8 holder of the plan menu: a(planId, onDismiss, onEdit, ...) shows a plan's actions (DeckParts.planMenu). */
public final class ak3 {
    private ak3() {
    }

    public static void a(String planId, ap1 onDismiss, cp1 onEdit, Object unused, Object unused2, mq1 composer, int changed, int defaults) {
        DeckParts.planMenu(planId, onDismiss, onEdit, composer, 0);
    }
}
