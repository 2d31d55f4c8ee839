package unnamed;

/**
 * Kind 0: the radius text field's change handler. It keeps the typed text, and hands the radius on when the text
 * reads as a distance (in the field's unit unless it says "m" or "km") from 10 metres to maxRadius.
 */
public final class RadiusFieldChange implements cp1 {
    public final cp1 onRadius;
    public final v03 input;
    public final v03 metric;
    public final int maxRadius;
    public final byte kind;

    public RadiusFieldChange(cp1 onRadius, v03 input, v03 metric, int maxRadius, byte kind) {
        this.onRadius = onRadius;
        this.input = input;
        this.metric = metric;
        this.maxRadius = maxRadius;
        this.kind = kind;
    }

    @Override
    public Object f(Object value) {
        String text = (String) value;
        input.setValue(text);
        Integer meters = DistanceFormat.parse(text, (Boolean) metric.getValue());
        if (meters != null && 10 <= meters && meters <= maxRadius) {
            onRadius.invoke(meters);
        }
        return kotlin.Unit.INSTANCE;
    }
}
