package unnamed;

/** A value looked up by its index (MappingLambda kind 0 hands the index on). */
public interface IndexMapper {
    Object valueAt(Integer index);
}
