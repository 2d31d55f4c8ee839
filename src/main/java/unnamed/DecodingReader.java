/*
 * A ValueStream that wraps each decode target in a SuspendDispatcher carrying the stored charset,
 * type info and job, then passes it to the source's decode.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.nio.charset.Charset;

public final class DecodingReader implements ValueStream {
    public final ContinuationAdapter source;
    public final Charset charset;
    public final TypeInfo typeInfo;
    public final Job job;

    public DecodingReader(ContinuationAdapter source, Charset charset, TypeInfo typeInfo, Job job) {
        this.source = source;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.job = job;
    }

    @Override
    public final Object decode(CoroutineScopeRef coroutineScopeRef, Continuation continuation) {
        TypeInfo typeInfo = this.typeInfo;
        Job job = this.job;
        Charset charset = this.charset;
        SuspendDispatcher dispatcher = new SuspendDispatcher(coroutineScopeRef, charset, typeInfo, job);
        Object result = this.source.decode(dispatcher, continuation);
        // A suspended result from the source is returned unchanged so the caller's coroutine can
        // resume later; any other result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
