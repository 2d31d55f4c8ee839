package unnamed;

/** Thin alias of Compose's layout node constructor (ComposeUiNode.Constructor): layoutNode = UiNodeFactory.INSTANCE. */
public final class NodeConstructors {
    public static final UiNodeFactory layoutNode = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory DEFAULT = layoutNode;

    private NodeConstructors() {
    }
}
