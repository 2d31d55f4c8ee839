/*
 * Carries the state of DragGestures.awaitDrag across suspension, with the fields holding its
 * locals. invokeSuspend stores the resumed result, sets the top bit of label, and calls awaitDrag
 * again with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ContinuationState2 extends ContinuationImpl {
    public Function2 onDrag;
    public GestureScope scope;
    public SlopTracker slopTracker;
    public GestureChange change;
    public GestureEvent event;
    public float offset;
    public Object result;
    public int label;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DragGestures.awaitDrag(null, 0L, 0, null, this);
    }
}
