package unnamed

import com.example.plando.application.PlandoApplication

/** The condition receiver's scheduler passes: trigger 0 the watcher heartbeat, 1 the registration retry alarm. */
object HeartbeatWorker {
    suspend fun runHeartbeat(application: PlandoApplication, trigger: Int) {
        val scheduler = application.getConditionScheduler()
        if (trigger == 1) scheduler.retryPendingRegistrations() else scheduler.runHeartbeat()
    }
}
