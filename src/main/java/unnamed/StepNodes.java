package unnamed;

/** What StepGraphController asks of actions and condition nodes (ActionEffects.classify = kindOf). */
public final class StepNodes {
    private StepNodes() {
    }

    public static ActionEffect kindOf(Span span) {
        return span instanceof HomeScreenNotificationAction ? ActionEffect.ShownByState : ActionEffect.SideEffecting;
    }

    /** Nodes whose state is reported from outside (places, apps, notifications, weather, calendar, device, usage, unlocks, gate states, screen) rather than computed from the clock. */
    public static boolean isExternal(StyleNode node) {
        return node instanceof OptionNode || node instanceof PlaceQuery || node instanceof LinkNode
                || node instanceof NotificationCondition || node instanceof ResolvedNode || node instanceof CheckTarget
                || node instanceof CalendarCondition || node instanceof ContactEventCondition || node instanceof DeviceStateCondition
                || node instanceof TextNode || node instanceof DividerNode || node instanceof ButtonNode
                || node instanceof GateStateData || node instanceof HeaderNode || node instanceof FooterNode
                || node instanceof ScreenOpenCondition;
    }

    /** How long the node has been on at now, from the start time StepGraphController keeps for it; null when none is kept. */
    public static Long activeDuration(StyleNode node, long now) {
        Long start = StepGraphController.timeStore.get(node.getStepId());
        return start == null ? null : now - start;
    }
}
