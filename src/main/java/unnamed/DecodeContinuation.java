/*
 * Holds a suspended call to ContentDecoder.decode: the public fields keep its locals and progress
 * across suspension points. On resumption, invokeSuspend stores the resumed value in result and
 * sets the sign bit of state. It then calls decode again with null for the other arguments and
 * this frame, so decode must read what it needs from the fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Iterator;

public final class DecodeContinuation extends ResumableFrame {
    public Charset charset;
    public TargetType input;
    public ByteSource output;
    public final ContentDecoder decoder;
    public Iterator iterator;
    public Object result;
    public int state;

    public DecodeContinuation(ContentDecoder contentDecoder, ResumableFrame resumableFrame) {
        super(resumableFrame);
        this.decoder = contentDecoder;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.decoder.decode(null, null, null, this);
    }
}
