/*
 * Declares one operation that applies an EventListener2 instruction within an editing scope.
 */
package unnamed;

public interface EditingScope {
    void perform(EventListener2 instruction);
}
