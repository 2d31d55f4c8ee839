package unnamed;

/** The layout-node factory under this holder's name (see UiNodeFactory). */
public final class UiNode {
    public static final UiNodeFactory constructor = UiNodeFactory.INSTANCE;

    private UiNode() {
    }
}
