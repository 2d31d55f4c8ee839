package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Ends a flow's collection early from inside its collector (kotlinx's internal AbortFlowException):
 * owner is the collector that raised it, so only that collector's operator swallows it.
 */
public final class AbortSignal extends CancellationException {
    public final Object owner;

    public AbortSignal(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
