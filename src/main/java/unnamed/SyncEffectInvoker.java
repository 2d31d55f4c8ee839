/*
 * Stores the arguments of one ComposeSetters.syncEffect call and replays them each time it is
 * invoked with a composer. The second argument is ignored.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SyncEffectInvoker implements Function2 {
    public final ChatRequest source;
    public final ValueMapper mapper;
    public final boolean enabled;
    public final Action onStart;
    public final boolean retain;
    public final Action onStop;
    public final boolean rethrow;
    public final Action onError;

    /**
     * The trailing int is ignored.
     */
    public SyncEffectInvoker(ChatRequest source, ValueMapper mapper, boolean enabled,
                             Action onStart, boolean retain, Action onStop,
                             boolean rethrow, Action onError, int unused) {
        this.source = source;
        this.mapper = mapper;
        this.enabled = enabled;
        this.onStart = onStart;
        this.retain = retain;
        this.onStop = onStop;
        this.rethrow = rethrow;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object composer, Object itemId) {
        // The changed-flags value is derived from the constant 1 on every call rather than from
        // the invocation's arguments.
        int key = Composer.updateChangedFlags(1);
        ComposeSetters.syncEffect(this.source, this.mapper, this.enabled,
                this.onStart, this.retain, this.onStop,
                this.rethrow, this.onError, (Composer) composer, key);
        return Unit.INSTANCE;
    }
}
