/*
 * Lets Java callers await the next pointer event by passing their own continuation instead of
 * calling a suspend function.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

/** compose-ui's AwaitPointerEventScope.awaitPointerEvent(pass) called with an explicit continuation. */
public final class PointerAwaits {
    private PointerAwaits() {
    }

    public static Object awaitWithPass(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        // Returns the PointerEvent at once, or the coroutine suspension marker, in which case the
        // event later resumes the continuation.
        return scope.awaitPointerEvent(pass, continuation);
    }
}
