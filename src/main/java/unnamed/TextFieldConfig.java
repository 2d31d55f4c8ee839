package unnamed;

/** Another name of the weight modifier (see WeightModifier). */
public class TextFieldConfig extends WeightModifier {
    public TextFieldConfig(float weight, boolean fill) {
        super(weight, fill);
    }
}
