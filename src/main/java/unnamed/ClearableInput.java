package unnamed;

/** A text input that SuspendBlock kind 19 clears while it is active. */
public final class ClearableInput {
    public boolean active;
}
