package unnamed

import android.content.Context
import androidx.core.view.ContentInfoCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * StateTask's account coroutines (written from their calls). Each runs with its busy state set and its error state cleared by
 * StateTask, and turns busy off when done. Passkeys are a sign-in service this build does not rebuild (a stand-in): kind 4's
 * passkey operation and kind 5's passkey enabling end at once with the failure "no passkey provider" in the error state. Kind 7
 * reads a received content (ContentInfoCompat): its first clip item's text, or else its URI, goes to the result state.
 */
class StateUpdateCoroutine private constructor(
    private val kind: Int, private val source: Any?, private val result: MutableState2?, private val busy: MutableState2, private val error: MutableState2,
) : Function2<Any?, Any?, Any?> {
    constructor(login: MutableState2, secret: MutableState2, credential: MutableState2, busy: MutableState2, transports: MutableState2,
        error: MutableState2, completion: Continuation<Any?>?) : this(4, null, null, busy, error)

    constructor(content: ContentInfoCompat, action: String, result: MutableState2, busy: MutableState2, remaining: MutableState2,
        error: MutableState2, completion: Continuation<Any?>?) : this(7, content, result, busy, error)

    /** Kind 5, the passkey enabling after the account terms are accepted. */
    constructor(context: Context, busy: MutableState2, error: MutableState2, completion: Continuation<Any?>?) : this(5, context, null, busy, error)

    private suspend fun run() {
        try {
            if (kind == 7) {
                val item = (source as ContentInfoCompat).clip.getItemAt(0)
                result!!.value = item.text?.toString() ?: item.uri?.toString()
            } else {
                error.value = "no passkey provider"
            }
        } catch (failure: Exception) {
            error.value = failure.message
        } finally {
            busy.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::run).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
