package unnamed;

/** R8 name of androidx.compose.ui.node.ComposeUiNode: b = its Companion (the inlined layouts null-check it). */
public final class ri0 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion b = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ri0() {
    }
}
