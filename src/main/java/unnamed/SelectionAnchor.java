package unnamed;

/**
 * One end of a text selection.
 */
public interface SelectionAnchor {
}
