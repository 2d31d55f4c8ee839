package unnamed;

/** Runs the action with the given code. */
public interface ActionHost {
    void dispatch(byte action);
}
