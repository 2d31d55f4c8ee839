/*
 * Continuation that lets HandlerExecutor.encodeState suspend and resume. Its fields hold
 * encodeState's working JSON values, iterator and flags between suspensions.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ProposalStateContinuation extends ContinuationImpl {
    public JsonObject state;
    public Object payload;
    public JsonObjectBuilder builder;
    public JsonObject pendingObject;
    public Iterator iterator;
    public String currentKey;
    public JsonObjectBuilder currentBuilder;
    public boolean accepted;
    public Object result;
    /**
     * Holds the resume label plus a flag bit used by encodeState.
     */
    public int stateBits;

    public final HandlerExecutor owner;

    public ProposalStateContinuation(HandlerExecutor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks that this call is a resumption, before control re-enters
        // encodeState with this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.encodeState(null, this);
    }
}
