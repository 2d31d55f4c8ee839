/*
 * Pointer input handler holding a mutable touch handler, gesture detector and enabled flag, plus
 * callbacks bound to this instance. getOnTouchEvent returns the touch handler, or throws an
 * uninitialized-property error for "onTouchEvent" while it is still null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TouchEventSource implements PointerInputHandler {
    public TouchHandler touchHandler;
    public GestureDetectorState gestureDetector;
    public boolean touchEnabled;
    public final SearchActionsController touchCallbacks = new SearchActionsController(this);

    public final ValueMapper getOnTouchEvent() {
        TouchHandler handler = this.touchHandler;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedProperty("onTouchEvent");
        throw null;
    }
}
