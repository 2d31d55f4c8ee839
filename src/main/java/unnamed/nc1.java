package unnamed;

/** Kotlin's empty map (R8 name; see NoAlignmentLines). */
public final class nc1 extends EmptyLineMap {
    public static final nc1 e = new nc1();
}
