/*
 * Holds six optional ValueMapper callbacks and, on dispose, passes each non-null one a fixed
 * ActionHandler2 constant. The order is first through sixth, with NOOP, DISMISS, CLEAR, OPEN_URI,
 * COPY_TEXT and SELECT respectively.
 */
package unnamed;

public final class CallbackBatch implements Action2 {

    public final ValueMapper fifthAction;
    public final ValueMapper firstAction;
    public final ValueMapper fourthAction;
    public final ValueMapper secondAction;
    public final ValueMapper sixthAction;
    public final ValueMapper thirdAction;

    /**
     * Any argument may be null, and dispose then skips it.
     */
    public CallbackBatch(ValueMapper first, ValueMapper second, ValueMapper third, ValueMapper fourth, ValueMapper fifth, ValueMapper sixth) {
        this.firstAction = first;
        this.secondAction = second;
        this.thirdAction = third;
        this.fourthAction = fourth;
        this.fifthAction = fifth;
        this.sixthAction = sixth;
    }

    @Override
    public final void dispose() {
        // Each callback is called at most once per dispose, and a second dispose calls them all
        // again.
        if (this.firstAction != null) {
            this.firstAction.map(ActionHandler2.NOOP);
        }
        if (this.secondAction != null) {
            this.secondAction.map(ActionHandler2.DISMISS);
        }
        if (this.thirdAction != null) {
            this.thirdAction.map(ActionHandler2.CLEAR);
        }
        if (this.fourthAction != null) {
            this.fourthAction.map(ActionHandler2.OPEN_URI);
        }
        if (this.fifthAction != null) {
            this.fifthAction.map(ActionHandler2.COPY_TEXT);
        }
        if (this.sixthAction != null) {
            this.sixthAction.map(ActionHandler2.SELECT);
        }
    }
}
