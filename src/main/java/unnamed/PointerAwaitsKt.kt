@file:JvmName("PointerAwaitsKt")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

/** awaitPointerEvent(pass) as the hand-written state machines call it, with their own continuation. */
fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass, continuation: Continuation<*>): Any? =
    PointerAwaits.awaitWithPass(this, pass, continuation)
