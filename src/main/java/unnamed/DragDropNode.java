package unnamed;

/** A drag-and-drop target node (Compose's DragAndDropNode): whether it is attached and the target it holds for the current session. */
public abstract class DragDropNode {
    public boolean attached;
    public Object dropTarget;
}
