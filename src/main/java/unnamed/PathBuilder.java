package unnamed;

/** Another name of the vector path builder (see PathData). */
public class PathBuilder extends PathData {
    public PathBuilder(byte kind) {
        super(kind);
    }
}
