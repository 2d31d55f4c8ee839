package unnamed;

/**
 * A shortcut the condition picker offers above the condition types: a condition of the given type (Gate for a
 * card of another step, GateState for a gate of another step) that targets targetId, with its icon and texts.
 */
public final class ConditionShortcut {
    public final ConditionType type;
    public final String targetId;
    public final IconResource icon;
    public final String label;
    public final String description;

    public ConditionShortcut(ConditionType type, String targetId, IconResource icon, String label, String description) {
        this.type = type;
        this.targetId = targetId;
        this.icon = icon;
        this.label = label;
        this.description = description;
    }
}
