/*
 * Holds the suspension state for BinsIconSource.loadFromFile. On resume it stores the result, sets
 * label's sign bit to mark the call as a resumption, and calls loadFromFile again with this
 * object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.File;

public final class FileSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public File file;

    public FileSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BinsIconSource.loadFromFile(null, null, this);
    }

}
