/*
 * Saves suspension state for ContentDecoder.decode: the input, charset, buffer, one extra object,
 * the last result and a label. invokeSuspend stores the result, sets the high bit of label and
 * calls decode again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

public final class DecodingContinuation extends ContinuationImpl {
    public DecodeInput L$0;
    public Charset L$1;
    public DecodeBuffer L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final ContentDecoder this$0;

    public DecodingContinuation(ContentDecoder contentDecoder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentDecoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Every regular argument is null here, so decode has to take its inputs from this object's
        // saved fields.
        return this.this$0.decode(null, null, null, null, this);
    }
}
