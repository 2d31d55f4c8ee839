package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;

/**
 * A traversable modifier node with a shown flag (FunctionSwitch kind 27 clears it) whose semantics
 * are invalidated when the flag is cleared.
 */
public abstract class NotificationHolder extends Modifier.Node implements InsetsProvider, SemanticsModifierNode {
    public boolean shown;
}
