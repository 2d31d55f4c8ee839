package unnamed;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;

/**
 * Holds one source node, fixed at construction.
 */
public final class SourceHolder implements Interaction { // first commit: SourceLink
    public final FocusInteraction.Focus source; // first commit: SourceNode

    public SourceHolder(FocusInteraction.Focus source) { // first commit: SourceNode
        this.source = source;
    }
}
