package unnamed;

/** The trim that ToolCoroutine kind 5 makes of a TaskList on a signed-in user's account section: null and blank entries go. */
public final class TaskListOps {
    private TaskListOps() {
    }

    public static void trim(TaskList list) {
        list.removeIf(entry -> entry == null || entry.toString().isBlank());
    }
}
