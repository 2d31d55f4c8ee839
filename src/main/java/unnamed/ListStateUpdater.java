package unnamed;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

/**
 * Tracks open interactions: a start adds one, and an end removes the start it refers to. state is
 * true while any remain. Removing an absent item leaves the list unchanged.
 */
public final class ListStateUpdater implements wh1 {

  public ListStateUpdater(ArrayList list, v03 state, byte mode) {
    this.mode = mode;
    this.list = list;
    this.state = state;
  }
  public final byte mode;
  public final ArrayList list;
  public final v03 state;

  @Override
  public final Object h(Object event, Continuation continuation) {
    switch(mode){

      case 0: {
        h72 interaction = (h72) event;
        if (interaction instanceof sj1) {
          list.add(interaction);
        } else if (interaction instanceof tj1) {
          list.remove(((tj1) interaction).a);
        }

        state.setValue(!list.isEmpty());
        return l25.a;
      }
      // Here both of two end kinds remove the matching start.
      default: {
        h72 interaction = (h72) event;
        if (interaction instanceof cs3) {
          list.add(interaction);
        } else if (interaction instanceof ds3) {
          list.remove(((ds3) interaction).a);
        } else if (interaction instanceof bs3) {
          list.remove(((bs3) interaction).a);
        }

        state.setValue(!list.isEmpty());
        return l25.a;
      }
    }
  }
}
