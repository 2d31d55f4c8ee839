package unnamed;

/** The layout node factory under this holder's name (see LayoutNodes). */
public final class ComposeNode {
    public static final UiNodeFactory FACTORY = UiNodeFactory.INSTANCE;

    private ComposeNode() {
    }
}
