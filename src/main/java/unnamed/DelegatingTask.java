/*
 * BaseTask that starts not done with the given state and, when run, reads parent.target and runs
 * it.
 */
package unnamed;

public final class DelegatingTask extends BaseTask {
    public final TaskHolder parent;

    public DelegatingTask(TaskHolder parent, TaskState taskState) {
        this.parent = parent;
        this.state = taskState;
        this.done = false;
    }

    @Override
    public final void run() {
        parent.target.run();
    }
}
