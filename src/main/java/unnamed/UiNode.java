package unnamed;

/** The layout-node factory under this holder's name (see UiNodeFactory). */
public final class UiNode {
    public static final UiNodeFactory constructor = UiNodeFactory.INSTANCE;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
