/*
 * Marker interface adding no members to ExtraCallbackMarker.
 */
package unnamed;

public interface BudgetTypes extends ExtraCallbackMarker {
}
