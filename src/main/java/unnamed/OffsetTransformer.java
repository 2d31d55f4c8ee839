package unnamed;

/** Transforms a packed offset against its anchor and bounds (MappingLambda's default kind). */
public abstract class OffsetTransformer {
    public Object anchor;
    public Object bounds;

    public abstract long transform(Object anchor, long offset, Object bounds);
}
