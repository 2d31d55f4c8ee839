package unnamed;

/**
 * One command of a vector path (a line, move, curve ...). The int the subclasses pass marks
 * isCurve and isQuad as left at their default, false.
 */
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(int defaults) {
        this.isCurve = false;
        this.isQuad = false;
    }
}
