package unnamed;

/** The state a task runs in. */
public interface TaskState {
}
