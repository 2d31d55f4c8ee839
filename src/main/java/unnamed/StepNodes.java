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

    /**
     * Since when the node has been on (epoch ms: a latch from its trigger, a held node from the end of its hold), from the
     * start time StepGraphController keeps for it; null when none is kept or the hold is still running at now. A ticked
     * gate compares it with the time it was ticked (its timeout): a child on since after the tick brings the gate back.
     */
    public static Long activeDuration(StyleNode node, long now) {
        Long start = StepGraphController.timeStore.get(node.getStepId());
        if (start == null || !(node instanceof ContainsNode)) return start;
        long on = start + ((ContainsNode) node).durationMillis;
        return on > now ? null : Long.valueOf(on);
    }
}
