package unnamed;

/** New ids for the content cards' conditions and items, and the content card's unknown-branch error. */
public final class ComposeIds {
    private ComposeIds() {
    }

    public static String newId() {
        return FragmentStateUtil.randomUuid();
    }

    public static RuntimeException invalidBranch(int key, Object composer, boolean isNode) {
        return BranchErrors.invalidBranch(key, composer, isNode);
    }
}
