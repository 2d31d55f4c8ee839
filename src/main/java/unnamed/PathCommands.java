package unnamed;

/** Another name of the vector path builder (see PathData). */
public class PathCommands extends PathData {
    public PathCommands(byte kind) {
        super(kind);
    }
}
