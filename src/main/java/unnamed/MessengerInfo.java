package unnamed;

/** A messenger entry: ActionTask2's opcode 4 hands its key on with a tag. */
public final class MessengerInfo {
    public final String key;

    public MessengerInfo(String key) {
        this.key = key;
    }
}
