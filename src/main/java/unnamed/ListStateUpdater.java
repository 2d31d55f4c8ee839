/*
 * Collects Compose interaction events into a list of those still active and writes whether any
 * remain into a v03 state. Mode 0 tracks focus; any other mode tracks presses.
 */
package unnamed;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

public final class ListStateUpdater implements FlowCollector {

  public ListStateUpdater(ArrayList list, v03 state, byte mode) {
    this.mode = mode;
    this.list = list;
    this.state = state;
  }
  public final byte mode;
  public final ArrayList list;
  public final v03 state;

  @Override
  public final Object emit(Object event, Continuation continuation) {
    switch(mode){

      case 0: {
        Interaction interaction = (Interaction) event;
        if (interaction instanceof FocusInteraction.Focus) {
          list.add(interaction);
        } else if (interaction instanceof FocusInteraction.Unfocus) {
          // Removes the matching Focus by equality; an Unfocus whose Focus was never recorded
          // changes nothing, and the state is still written.
          list.remove(((FocusInteraction.Unfocus) interaction).getFocus());
        }

        // Written after every event, including ones of other interaction types.
        state.setValue(!list.isEmpty());
        return Unit.INSTANCE;
      }
      default: {
        Interaction interaction = (Interaction) event;
        if (interaction instanceof PressInteraction.Press) {
          list.add(interaction);
        } else if (interaction instanceof PressInteraction.Release) {
          // Release and Cancel both remove the originating Press; e.g. two presses and then one
          // release leave one entry, so the state stays true.
          list.remove(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
          list.remove(((PressInteraction.Cancel) interaction).getPress());
        }

        state.setValue(!list.isEmpty());
        return Unit.INSTANCE;
      }
    }
  }
}
