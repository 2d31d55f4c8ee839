package unnamed;

/** TaskStatus under the name the task card compares a tick rule's status by. */
public final class EntryStatus {
    public static final TaskStatus DONE = TaskStatus.DONE;

    private EntryStatus() {
    }
}
