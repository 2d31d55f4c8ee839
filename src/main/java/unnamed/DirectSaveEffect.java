package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A content type with no form (ContentCards kinds 0 and 1: sun times, now playing): the effect hands the card to onSave at once. */
public final class DirectSaveEffect implements Function2 {
    public final ValueMapper onSave;
    public final ContentBase content;
    public final byte kind;

    public DirectSaveEffect(ValueMapper onSave, ContentBase content, Continuation completion, byte kind) {
        this.onSave = onSave;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onSave.map(content != null ? content : kind == 0 ? new SunTimesContent(null, null, null) : new NowPlayingContent(null));
        return Unit.INSTANCE;
    }
}
