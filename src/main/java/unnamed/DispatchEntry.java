/*
 * An entry attached to a SearchActionsController through registry. unregister detaches it, and if
 * it owns the controller's dispatch state at index -1, it finishes that dispatch: it runs the
 * pending handler, or the fallback back-press action when there is none, then sends CANCELLED.
 */
package unnamed;

public abstract class DispatchEntry {
    public SearchActionsController registry;
    public boolean removed;

    public void onRemovalChanged(boolean isRemoved) {
    }

    public final void unregister() {
        SearchActionsController searchActionsController = this.registry;
        if (searchActionsController != null) {
            SearchActionsController searchActionsController2 = (SearchActionsController) searchActionsController;
            if (!this.removed) {
                searchActionsController2.setHandlerState(this, null);
            }
            DispatchState dispatchState = (DispatchState) searchActionsController2.state;
            ContentCallbackHolder contentCallbackHolder = (ContentCallbackHolder) searchActionsController2.host;
            if (equals(dispatchState.owner) && -1 == dispatchState.index) {
                DispatchHandler dispatchHandler = dispatchState.handler;
                if (dispatchHandler == null) {
                    dispatchHandler = dispatchState.createHandler(-1);
                }
                // The state is reset before the handler or fallback runs, so they see no owner, no
                // handler and index 0.
                dispatchState.handler = null;
                dispatchState.index = 0;
                dispatchState.owner = null;
                if (dispatchHandler == null) {
                    ((OnBackCallbackRegistry) contentCallbackHolder.dispatcher).onBackPressed.run();
                } else {
                    dispatchHandler.run();
                }
                dispatchState.dispatcher.dispatch(null, DispatchEvents.CANCELLED);
            }
            this.removed = false;
            return;
        }
        // Reached only when registry is null, and removed is left unchanged.
        Check.failCheck("This input is not added to any dispatcher.");
    }
}
