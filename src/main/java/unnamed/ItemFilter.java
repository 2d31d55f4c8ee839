package unnamed;

/** Tests one item (MappingLambda kind 27). */
public interface ItemFilter {
    boolean test(Object item);
}
