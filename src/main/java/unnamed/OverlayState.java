package unnamed;

/**
 * The base of the first commit's EmptyOverlayState; each subtype is one state and holds what that state adds. No file
 * calls a member of the base (ContentLambda7's tooltip takes material3's TooltipState).
 */
public abstract class OverlayState {
}
