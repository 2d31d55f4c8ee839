package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

/**
 * The onboarding's Skip, by its stage (SwitchTask's variant 3, moved out of SessionSwitchTask, where R8 had merged
 * it with other actions): the welcome and the review go on (UndispatchedLauncher.proceed: the plans' offer, or the
 * end), the pick goes back to the welcome, nothing while building, and the trial offer finishes the onboarding.
 */
public final class OnboardingSkip implements Action {
   public final byte variant;
   public final Object target;
   public final Object source;
   public final Object state;
   public final boolean flag;
   public final Object extra;

   public OnboardingSkip(Session session, MutableState2 stageState, boolean flag, ValueMapper callback, MutableState2 extra) {
      this.variant = 3;
      this.source = session;
      this.state = stageState;
      this.flag = flag;
      this.target = callback;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (this.variant) {
         case 3: {
            Session session = (Session) this.source;
            ObservableValue stageState = (ObservableValue) this.state;
            ValueMapper callback = (ValueMapper) this.target;
            ObservableValue extraState = (ObservableValue) this.extra;
            // Ordinals 0 and 3 both proceed. Ordinal 1 returns to WELCOME, 2 does nothing, and 4
            // marks the session finished before completing it.
            switch (((Stage) stageState.getValue()).ordinal()) {
               case 0:
                  UndispatchedLauncher.proceed(this.flag, session, callback, extraState);
                  break;
               case 1:
                  session.setStep(Stage.WELCOME);
                  break;
               case 2:
                  break;
               case 3:
                  UndispatchedLauncher.proceed(this.flag, session, callback, extraState);
                  break;
               case 4:
                  MutableStateFlow finished = session.completed;
                  finished.setValue(Boolean.TRUE);
                  UndispatchedLauncher.complete(session, callback, extraState);
                  break;
               default:
                  // Any other ordinal goes to throwMissingBranch; on this path run() returns null
                  // rather than Unit.
                  Preconditions.throwMissingBranch();
                  return null;
            }

            return result;
         }
         default:
            return result;
      }
   }
}
