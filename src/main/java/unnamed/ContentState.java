/*
 * Mutable holder with no behaviour that groups a job, parent, content lambda, data and modifier
 * state with active, paused and dirty flags.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ContentState {
    public JobRef job;
    public ComposeParent parent;
    public Function2 content;
    public boolean isActive;
    public Object data;
    public boolean isPaused;
    public MutableState modifier;
    public boolean isDirty;
}
