package unnamed;

/** The tick-off form's field labels (ConditionGateContent): its name field's label and placeholder, and the "after" amount's label. */
public final class GateSlots {
    public static final ComposableHost TEXT_LABEL = new ComposableHost(-1387019001, false, new ResourceText(com.sepamo.app.R.string.acond_gate_name));
    public static final ComposableHost TEXT_PLACEHOLDER = new ComposableHost(-1387019002, false, new ResourceText(com.sepamo.app.R.string.gate_new));
    public static final ComposableHost AMOUNT_LABEL = new ComposableHost(-1387019003, false, new ResourceText(com.sepamo.app.R.string.acond_gate_back_amount));
}
