package unnamed;

/**
 * The state of an overlay (OverlayUi.overlay and CallHomeIconSource.content take one); each subtype
 * is one state and holds what that state adds. No file calls a member of the base.
 */
public abstract class OverlayState {
}
