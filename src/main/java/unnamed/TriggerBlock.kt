package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The settings' Sign out row's work (ActionTask2 opcode 25, which sets [busy] first): one sync pass, so that what
 * can still go up does before the user is asked, then the sign-out dialog ([showDialog]) in place of the spinner.
 */
class TriggerBlock(
    @JvmField val showDialog: MutableState2,
    @JvmField val busy: MutableState2,
    continuation: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SyncManager.syncNow(false)
        } finally {
            busy.value = false
            showDialog.value = true
        }
    }
}
