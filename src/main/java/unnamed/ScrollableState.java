/*
 * Keeps a scroll position and its limits as observable int states, and sends every scroll and raw
 * delta through one ScrollEngine built over an adapter of this instance. The can-scroll flags are
 * read from two derived values built over this instance, and the static SAVER pairs a save lambda
 * with a restore lambda for keeping the state.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScrollableState implements ObservableValue {
    public static final StateSaver SAVER;
    public float scale;
    public final IntState position;
    public final IntState viewportSize;
    public final IntState contentSize;
    public final MutableState state;
    public final ValueConverter converter;
    public final IntState maxPosition;
    public final ScrollEngine scrollEngine;
    public final DerivedValue canScrollForwardState;
    public final DerivedValue canScrollBackwardState;

    static {
        SaveLambda saveLambda = new SaveLambda((byte) 27);
        RestoreLambda restoreLambda = new RestoreLambda((byte) 4);
        SAVER = new StateSaver(saveLambda, restoreLambda, (byte) 18);
    }

    /**
     * Only the starting position comes from the argument: viewport and content size start at 0,
     * the Boolean state at false and the maximum at Integer.MAX_VALUE.
     */
    public ScrollableState(int initial) {
        this.position = new IntState(initial);
        this.viewportSize = new IntState(0);
        this.contentSize = new IntState(0);
        this.state = UiUtilKt.mutableStateOf(Boolean.FALSE);
        this.converter = new ValueConverter();
        this.maxPosition = new IntState(Integer.MAX_VALUE);
        ScrollAdapter adapter = new ScrollAdapter(this, (byte) 28);
        this.scrollEngine = new ScrollEngine(adapter);
        this.canScrollForwardState = LazyUtils.derived(new ScrollLazy(this, (byte) 0));
        this.canScrollBackwardState = LazyUtils.derived(new ScrollLazy(this, (byte) 1));
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.scrollEngine.isScrollInProgress();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(ScrollPriority mutatePriority, Function2 block, ContinuationImpl frame) {
        // A suspended marker is passed back unchanged so the caller suspends; any completed result
        // is replaced by Unit.
        Object result = this.scrollEngine.scroll(mutatePriority, block, frame);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float v) {
        return this.scrollEngine.dispatchRawDelta(v);
    }
}
