package unnamed;

/** androidx DelegatingNode under the files' name. */
public abstract class DelegatingNode extends androidx.compose.ui.node.DelegatingNode {
}
