package unnamed;

/** An icon with its one-line label: the rows of a step's condition and action previews. */
public final class ConditionData {
    public final IconResource icon;
    public final String label;

    public ConditionData(IconResource icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
