package unnamed;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

/**
 * Stream item carrying one Event, fixed at construction.
 */
public final class SourceWrapper implements Interaction { // first commit: extends StreamItem
    public final PressInteraction.Press source; // first commit: Event

    public SourceWrapper(PressInteraction.Press source) { // first commit: Event
        this.source = source;
    }
}
