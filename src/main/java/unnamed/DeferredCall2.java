/*
 * Runnable that, when run, passes its stored action to target.dispatch; the action is narrowed to
 * a byte, so 200 becomes -56.
 */
package unnamed;

public final class DeferredCall2 implements Runnable {
    public final ActionHost target;
    public final byte action;

    public DeferredCall2(ActionHost target, int action) {
        this.target = target;
        this.action = (byte) action;
    }

    @Override
    public final void run() {
        target.dispatch(action);
    }
}
