/*
 * Fixed set of nine singleton kind markers, told apart by identity. FLOAT and STRING are aliases
 * of FIFTH and NINTH, so FLOAT == FIFTH holds and no separate instance exists for either.
 */
package unnamed;

public final class PrimitiveKind extends HeaderSetter {
    public static final PrimitiveKind FIRST = new PrimitiveKind();
    public static final PrimitiveKind SECOND = new PrimitiveKind();
    public static final PrimitiveKind THIRD = new PrimitiveKind();
    public static final PrimitiveKind FOURTH = new PrimitiveKind();
    public static final PrimitiveKind FIFTH = new PrimitiveKind();
    public static final PrimitiveKind SIXTH = new PrimitiveKind();
    /**
     * LONG is the kind that LongSerializer's descriptor uses.
     */
    public static final PrimitiveKind LONG = new PrimitiveKind();
    public static final PrimitiveKind EIGHTH = new PrimitiveKind();
    public static final PrimitiveKind NINTH = new PrimitiveKind();
    public static final PrimitiveKind FLOAT = FIFTH;
    public static final PrimitiveKind STRING = NINTH;
}
