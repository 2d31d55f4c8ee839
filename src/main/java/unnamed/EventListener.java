/*
 * Callback interface with one method that receives an EventPayload to handle.
 */
package unnamed;

public interface EventListener {
    public abstract void onEvent(EventPayload event);
}
