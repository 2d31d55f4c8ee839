/*
 * Obtains a session from the context mapper on start and disposes of it on stop; resume does
 * nothing.
 */
package unnamed;

public final class SessionLifecycleObserver implements LifecycleCallbacks {
  public Action2 session;

  public final ValueMapper context;

  public SessionLifecycleObserver(ValueMapper context) {
    super();
    this.context = context;
  }

  @Override
  public final void onStart() {
    this.session = (Action2) this.context.map(MutableStateFlowFactory.SESSION_KEY);
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onStop() {
    Action2 current = this.session;
    if (current != null) {
      current.dispose();
    }

    // The field is cleared so that a second stop does not dispose of the same session again.
    this.session = null;
  }
}
