package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A content type this build cannot edit (ContentCards kind 28, the scanned document): the effect closes the card. */
public final class CloseEffect implements Function2 {
    public final Function0 onClose;
    public final byte kind;

    public CloseEffect(Function0 onClose, Continuation completion, byte kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onClose.invoke();
        return Unit.INSTANCE;
    }
}
