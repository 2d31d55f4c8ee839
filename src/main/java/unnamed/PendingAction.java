package unnamed;

/** An action that waits to run: while one is there, SuspendBlock kind 13 leaves its own action unrun. */
public final class PendingAction {
}
