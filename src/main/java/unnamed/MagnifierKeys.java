/*
 * Holds one shared accessibility key named for a magnifier's position in the root.
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final AccessibilityKey positionInRoot = new AccessibilityKey("MagnifierPositionInRoot");
}
