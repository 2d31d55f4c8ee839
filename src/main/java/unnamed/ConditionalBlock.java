/*
 * Composable callback that keeps seven values and, when invoked with a Composer and boxed changed
 * flags, either renders them through FrameSender.renderBlock or skips the group when shouldExecute
 * returns false.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConditionalBlock implements Function2 {
    public final byte flags;
    public final Function2 header;
    public final ComposableHost body;
    public final Function2 footer;
    public final Function2 sidebar;
    public final LazyDelegate2 layout;
    public final Function2 fallback;

    public ConditionalBlock(int i, Function2 function2, ComposableHost composableHost, Function2 function22, Function2 function23, LazyDelegate2 layout, Function2 fallback) {
        // The int is narrowed to a byte, so values outside -128..127 wrap around; for example, 300
        // becomes 44.
        this.flags = (byte) i;
        this.header = function2;
        this.body = composableHost;
        this.footer = function22;
        this.sidebar = function23;
        this.layout = layout;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            // The incoming flags are not forwarded; a fixed 0 is passed instead.
            FrameSender.renderBlock(this.flags, this.header, this.body, this.footer, this.sidebar, this.layout, this.fallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
