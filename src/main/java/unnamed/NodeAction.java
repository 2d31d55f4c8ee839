/*
 * Two constants, DONE and REMOVE, with no state or behaviour.
 */
package unnamed;

public enum NodeAction {
    DONE,
    REMOVE;

    NodeAction() {
    }
}
