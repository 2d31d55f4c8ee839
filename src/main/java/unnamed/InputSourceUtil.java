/*
 * Pointer-input helpers. isTouchSource checks pointer kinds and the native event source, isHandled
 * checks for consumed changes, and defaultSpec exposes Alignment2.FALLBACK.
 */
package unnamed;

import android.view.InputEvent;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

public abstract class InputSourceUtil {
    public static final ComposeFallback defaultSpec = Alignment2.FALLBACK;

    /**
     * Returns true when every pointer has kind 2, including when the pointer list is empty. At the
     * first pointer of another kind, the result depends only on the current native event: true if
     * it comes from either listed source, false if it is null or comes from neither.
     */
    public static final boolean isTouchSource(MotionEventInfo mutableMotionEvent) {
        for (Object pointer : mutableMotionEvent.pointers) {
            if (((PointerInfo) pointer).kind != 2) {
                // 8194 is the mouse source, 1048584 the touchpad source
                InputEvent nativeEvent = mutableMotionEvent.currentEvent();
                if (nativeEvent == null || !nativeEvent.isFromSource(8194)) {
                    InputEvent nativeEvent2 = mutableMotionEvent.currentEvent();
                    return nativeEvent2 != null && nativeEvent2.isFromSource(1048584);
                }
                return true;
            }
        }
        return true;
    }

    /** True when a change of the pointer event was already consumed (handled) by another node. */
    public static boolean isHandled(PointerEvent event) {
        // Stops at the first consumed change. An event with no changes returns false.
        for (PointerInputChange change : event.getChanges()) {
            if (change.isConsumed()) {
                return true;
            }
        }
        return false;
    }
}
