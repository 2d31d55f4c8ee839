package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** ActionCoroutine kind 18's launched block (kind 3, the one kind): hides the bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetNode(private val sheet: SheetState, completion: Continuation<*>?, private val kind: Byte) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { sheet.hide() }.startCoroutineUninterceptedOrReturn(continuation)
}
