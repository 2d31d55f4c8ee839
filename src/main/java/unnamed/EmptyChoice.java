package unnamed;

/** The choice of nothing: what StatusReportAction's mode 0 hands its callback (a picker's "none"). */
public final class EmptyChoice implements SyncState {
    public static final EmptyChoice INSTANCE = new EmptyChoice();

    private EmptyChoice() {
    }
}
