package unnamed;

/** The search submit's choice for a blank query (ActionRunner kind 7): nothing runs. */
public final class NoAction {
    public static final NoAction instance = new NoAction();

    private NoAction() {
    }
}
