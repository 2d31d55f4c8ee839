package unnamed;

/** One chip of a content form's choices (OptionChipsContent): the value a tap picks and the chip's label. */
public final class LabeledOption {
    public final Object value;
    public final String label;

    public LabeledOption(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
