/*
 * Marker interface with no members beyond those inherited from ExtraCallbackMarker.
 */
package unnamed;

public interface CallbackContract extends ExtraCallbackMarker {}
