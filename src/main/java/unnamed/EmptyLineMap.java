package unnamed;

/** An empty alignment-line map (see NoAlignmentLines). */
public class EmptyLineMap extends NoAlignmentLines {
    public static final EmptyLineMap INSTANCE = new EmptyLineMap();
}
