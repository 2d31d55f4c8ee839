/*
 * Three states in declaration order, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
