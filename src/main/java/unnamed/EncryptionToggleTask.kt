package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * StateActionTask kind 2's job (written from its call): turns the encryption of the app's stored settings on or off. The choice
 * is stored (encrypted) under "encryption_enabled" and shown in encryption (only stored: nothing reads it back, a pick), the
 * restart dialog shows and nothing is pending any more. loading shows the job; a failure's words go to error and to the toaster. The revealed and
 * biometric states are left as they are.
 */
class EncryptionToggleTask(
    private val enable: Boolean, private val context: Context, private val encryption: MutableState2, private val error: MutableState2,
    private val revealed: MutableState2, private val biometricError: MutableState2, private val loading: MutableState2,
    private val toaster: ValueMapper, private val restartDialog: MutableState2, private val pending: MutableState2,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    private suspend fun run() {
        loading.value = true
        error.value = null
        try {
            AiDisclosureStore.writeEncryptedBoolean(context, "encryption_enabled", enable)
            encryption.value = enable
            pending.value = false
            restartDialog.value = true
        } catch (failure: Exception) {
            error.value = failure.message
            toaster.map(failure.message)
        } finally {
            loading.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::run).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
