/*
 * Passes one editing event to each listener in the array, in array order; an empty array does
 * nothing.
 */
package unnamed;

public final class CompositeConsumer implements EventListener2 {
    public final EventListener2[] actions;

    public CompositeConsumer(EventListener2[] actions) {
        this.actions = actions;
    }

    @Override // unnamed.EventListener2
    public final void onEvent(EditingScope inputScope) {
        for (EventListener2 action : this.actions) {
            action.onEvent(inputScope);
        }
    }
}
