package unnamed;

/** Holds the work a DelegatingTask hands on to. */
public class TaskHolder {
    public Runnable target;
}
