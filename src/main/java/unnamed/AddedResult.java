package unnamed;

/** Captured text that went into a card: the card's name and a follow-up action (undo), or null. */
public final class AddedResult implements ResultMarker {
    public final String targetName;
    public final Action followUp;

    public AddedResult(String targetName, Action followUp) {
        this.targetName = targetName;
        this.followUp = followUp;
    }
}
