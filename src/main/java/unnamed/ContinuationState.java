package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt;

/**
 * Holds read's locals and progress across a suspension, in the typed fields.
 */
public final class ContinuationState extends ContinuationImpl {
    public LazyLayoutScrollScope L$0; // first commit: ReadScope
    public Ref.BooleanRef L$1; // first commit: ReadSource
    public Ref.ObjectRef L$2; // first commit: ReadTarget
    public Ref.IntRef L$3; // first commit: ReadBuffer
    public int I$0;
    public int I$1;
    public byte Z$0;
    public int I$2;
    public float F$0;
    public float F$1;
    public float F$2;
    public Object result;
    public int label;

    public ContinuationState(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit on label before read is re-entered with null and zero arguments and
        // this state object.
        this.label |= Integer.MIN_VALUE;
        return LazyLayoutScrollScopeKt.animateScrollToItem(null, 0, 0, 0, null, this); // first commit: SuspendOps.read
    }
}
