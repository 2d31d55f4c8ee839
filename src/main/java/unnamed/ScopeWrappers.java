package unnamed;

/**
 * MOVED verbatim out of PlanUiHelpers (its only member that needs the TaggedHolder bag; nothing calls it).
 * Stays excluded until TaggedHolder (role 18), TaggedHolderWrapper (role 2) and LambdaSource exist.
 */
public final class ScopeWrappers {
    public static final TaggedHolder wrapWithCoroutineScope(LambdaSource block, ValueMapper mapper) {
        TaggedHolderWrapper wrapper = new TaggedHolderWrapper(block, (byte) 2);
        mapper.getClass();
        AlertUiSupport.w(1, mapper);
        return new TaggedHolder(wrapper, mapper, (byte) 18);
    }
}
