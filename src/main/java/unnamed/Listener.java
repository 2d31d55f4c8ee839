/*
 * Callback interface with one method that receives an fn1 event.
 */
package unnamed;

public interface Listener {
    public void dispatch(fn1 event);
}
