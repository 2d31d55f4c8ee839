package unnamed;

/** Holds the filter MappingLambda kind 27 tests items with; with none set, every item passes. */
public final class FilterHolder {
    public ItemFilter filter;
}
