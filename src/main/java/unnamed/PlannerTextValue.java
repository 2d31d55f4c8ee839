package unnamed;

/** The planning-session key of an onboarding item, as the starter turn is handed it. */
public final class PlannerTextValue {
    public final String value;

    public PlannerTextValue(String value) {
        this.value = value;
    }
}
