package unnamed;

/** The statuses a task card's tick rules are read by (TaskStatus under the task card's holder name). */
public final class TaskItemStatus {
    public static final TaskStatus DONE = TaskStatus.DONE;
    public static final TaskStatus REMOVED = TaskStatus.REMOVED;

    private TaskItemStatus() {
    }
}
