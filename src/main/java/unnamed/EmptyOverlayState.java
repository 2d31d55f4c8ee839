/*
 * Declares an OverlayState subtype with no members, so it adds nothing to what it inherits.
 */
package unnamed;

public final class EmptyOverlayState extends OverlayState {
}
