package unnamed;

/** The R8 node PayloadAction kind 7 reads: a suppressed flag and a callback; no file builds one. */
public final class CallbackNode {
    public StateValue suppressedState;
    public Action callback;
}
