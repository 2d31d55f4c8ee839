/*
 * A StyleSpan subclass that declares no members of its own, so it behaves exactly like StyleSpan.
 */
package unnamed;

public final class DefaultStyleMarker extends StyleSpan {
}
