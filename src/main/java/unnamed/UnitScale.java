/*
 * A CoroutineContext element whose kind only changes getFraction: kind 0 gives 0.0f, any other
 * kind 1.0f. Key lookup, minus and plus go to StreamReader2 helpers with the same call for every
 * kind. INSTANCE is the kind 0 element.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UnitScale implements Function2Scale {

    public static final UnitScale INSTANCE = new UnitScale((byte) 0);

    public final byte kind;

    public UnitScale(byte b) {
        this.kind = b;
    }

    @Override
    public CoroutineContext map(CoroutineContext.Key canvas) {
        switch (this.kind) {
            case 0:
                // Both branches make the same call, so kind has no effect on key lookup.
                return StreamReader2.pickKeyOrEmpty(this, canvas);
            default:
                return StreamReader2.pickKeyOrEmpty(this, canvas);
        }
    }

    @Override
    public float getFraction() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public CoroutineContext scale(CoroutineContext coroutineContext) {
        switch (this.kind) {
            case 0:
                // Combining contexts also ignores kind; the helper receives this element and the
                // other context.
                return StreamReader2.pickKeyOrDefault(this, coroutineContext);
            default:
                return StreamReader2.pickKeyOrDefault(this, coroutineContext);
        }
    }

    @Override
    public CoroutineContext.Element toOutline(CoroutineContext.Key canvas) {
        switch (this.kind) {
            case 0:
                return StreamReader2.filterByKey(this, canvas);
            default:
                return StreamReader2.filterByKey(this, canvas);
        }
    }

    @Override
    public Object fold(Function2 function2, Object obj) {
        switch (this.kind) {
            case 0:
                // The element folds as a single item: the operation runs once, with the initial
                // value first and this second.
                return function2.invoke(obj, this);
            default:
                return function2.invoke(obj, this);
        }
    }
}
