/*
 * Callback that, when invoked, submits a DeferredStep for its key to the state store. It chooses
 * the node action from the stored state byte.
 */
package unnamed;
import kotlin.Unit;

public final class DeferredUpdate implements ActionCallback {
    public final StateStore stateMachine;
    public final ActionCallback next;
    public final Payload payload;
    public final Node content;
    public final String key;
    public final byte state;

    public DeferredUpdate(StateStore jobManager, String str, Payload payload, Node node, ActionCallback actionCallback, byte b) {
        this.state = b;
        this.stateMachine = jobManager;
        this.key = str;
        this.payload = payload;
        this.content = node;
        this.next = actionCallback;
    }

    @Override
    public final Object invoke() {
        // State 0 submits DONE with a step tagged 1. Any other state submits REMOVE with a step
        // tagged 0. The payload, node and next callback pass through unchanged.
        if (this.state != 0) {
            this.stateMachine.submit(this.key, NodeAction.REMOVE, new DeferredStep(this.payload, this.content, this.next, (byte) 0));
        } else {
            this.stateMachine.submit(this.key, NodeAction.DONE, new DeferredStep(this.payload, this.content, this.next, (byte) 1));
        }
        return Unit.INSTANCE;
    }
}
