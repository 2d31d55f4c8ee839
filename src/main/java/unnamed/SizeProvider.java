package unnamed;

/** A size in pixels that MappingLambda kind 13 turns into a horizontal IntOffset. */
public interface SizeProvider {
    float size();
}
