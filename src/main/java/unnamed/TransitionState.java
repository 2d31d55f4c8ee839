/*
 * Observable transition state that holds a current value, a target value and an in-progress flag.
 * It starts settled, with current and target both set to the initial state and the flag false.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransitionState{
  public final MutableState2 current;
  public final MutableState2 target;
  public final MutableState2 inProgress;

  public TransitionState(Object initialState) {
    inProgress = UiUtilKt.newMutableState(Boolean.FALSE);
    current = UiUtilKt.newMutableState(initialState);
    target = UiUtilKt.newMutableState(initialState);
  }

  public final boolean isSettled() {
    // Settled means current equals target and no transition is running. An equal pair with the
    // flag still set counts as unsettled.
    return EqualityChecks.areEqual(this.current.getValue(), this.target.getValue()) && !(Boolean) inProgress.getValue();
  }
}
