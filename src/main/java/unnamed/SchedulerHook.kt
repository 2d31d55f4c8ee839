package unnamed

import android.app.PendingIntent
import android.content.Intent
import androidx.datastore.dataStoreFile
import com.example.plando.application.ConditionBroadcastReceiver
import java.io.File

/**
 * ConditionScheduler's providers. Kind 0: the PendingIntent that delivers activity transitions to
 * ConditionBroadcastReceiver (ACTIVITY_TRANSITION; mutable, the platform adds the result). Kind 1:
 * the file of the usage-budget store.
 */
class SchedulerHook<T>(private val scheduler: ConditionScheduler, private val kind: Byte) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind.toInt()) {
        0 -> PendingIntent.getBroadcast(
            scheduler.app,
            0,
            Intent(scheduler.app, ConditionBroadcastReceiver::class.java).setAction("com.example.plando.ACTIVITY_TRANSITION"),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        1 -> scheduler.app.dataStoreFile("agentic_budget.json")
        else -> throw IllegalStateException("SchedulerHook kind $kind")
    } as T
}
