package unnamed;

/**
 * An option that can be chosen, with its label and kind.
 */
public abstract class SelectableOption {
    public final String label;
    public final byte kind;

    public SelectableOption(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }
}
