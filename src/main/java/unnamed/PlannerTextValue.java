package unnamed;

/** The key of a planning session (PlanningService.sessions): an onboarding item's, or the one a turn ran in. */
public final class PlannerTextValue {
    public final String value;

    public PlannerTextValue(String value) {
        this.value = value;
    }

    public String getId() {
        return value;
    }
}
