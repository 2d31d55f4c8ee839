package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;

/**
 * A modifier node that others find by traversal (FunctionSwitch kind 27) and whose semantics tell
 * whether its notifications show; clearing shown and reading its semantics again dismisses them.
 */
public abstract class NotificationHolder extends Modifier.Node implements InsetsProvider, SemanticsModifierNode {
    public boolean shown;
}
