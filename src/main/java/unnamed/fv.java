package unnamed;

/** Another name of the vector path builder (see PathData). */
public class fv extends PathData {
    public fv(byte kind) {
        super(kind);
    }
}
