package unnamed;

/** A drag-and-drop source node (Compose's drag source); SessionFlagVisitor only names it as a parameter type. */
public abstract class DragSource {
}
