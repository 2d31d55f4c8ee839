/*
 * Handler interface whose default c passes each incoming event straight to handle.
 */
package unnamed;

public interface ActionHandler3 extends InputEvent2, Startable {
    void handle(nm1 action);

    @Override
    default void c(xy event) {
        handle(event);
    }
}
