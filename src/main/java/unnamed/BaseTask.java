package unnamed;

/** A queued piece of work with its state and whether it is done. */
public abstract class BaseTask implements Runnable {
    public TaskState state;
    public boolean done;
}
