package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A behaviour of the Action that ConditionCards calls SwitchTask (moved out of it, its variant 2): a filtered
 * dispatch (variants 0, 1 and 4 stay in SwitchTask; variant 3, the onboarding's Skip, is OnboardingSkip).
 * Each constructor fixes variant and fills the shared Object fields with different types, and run() casts them
 * back according to variant.
 */
public final class SessionSwitchTask implements Action {
   // Selects which of the bundled actions run() performs
   public final byte variant;
   public final Object target;
   public final Object source;
   public final Object state;
   public final boolean flag;
   public final Object extra;

   public SessionSwitchTask(Receiver receiver, boolean flag, List items, ActionDispatcher2 dispatcher, Set selected) {
      this.variant = 2;
      this.target = receiver;
      this.flag = flag;
      this.source = items;
      this.state = dispatcher;
      this.extra = selected;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (this.variant) {
         case 2: {
            Receiver receiver = (Receiver) this.target;
            List items = (List) this.source;
            ActionDispatcher2 dispatcher = (ActionDispatcher2) this.state;
            Set selected = (Set) this.extra;
            ((Extensions) receiver).perform(6);
            ArrayList matches = new ArrayList();
            Iterator iterator;
            // When flag is true, items found in selected are kept; when false, the rest are kept.
            // Items are cast to String, so a non-String item throws ClassCastException.
            if (this.flag) {
               iterator = items.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  if (selected.contains((String) item)) {
                     matches.add(item);
                  }
               }
            } else {
               iterator = items.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  if (!selected.contains((String) item)) {
                     matches.add(item);
                  }
               }
            }

            // Matches are dispatched only after filtering is complete, in list order.
            Iterator remaining = matches.iterator();

            while(remaining.hasNext()) {
               dispatcher.map(remaining.next());
            }

            return result;
         }
         default:
            // Variants 0, 1 and 4 are SwitchTask's.
            throw new IllegalArgumentException("SessionSwitchTask variant " + this.variant);
      }
   }
}
