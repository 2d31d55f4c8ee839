package unnamed;

/** Another name of the weight modifier (see WeightModifier). */
public class jf2 extends WeightModifier {
    public jf2(float weight, boolean fill) {
        super(weight, fill);
    }
}
