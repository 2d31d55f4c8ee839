package unnamed;

/** A condition node that shows a picked image under a name (the merge carries images over by name). */
public abstract class ImageNode extends StyleNode {
    public String name;
    public Object image;
}
