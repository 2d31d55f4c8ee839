package unnamed

import com.example.plando.application.PlandoApplication

/**
 * Re-arms what the system dropped: after a boot or an app update every plan's conditions are
 * applied again (alarms do not survive either); the card clock alarm re-syncs the cards.
 */
object NudgeOrchestrator {
    const val TRIGGER_BOOT = 0
    const val TRIGGER_CARD_CLOCK = 1
    const val TRIGGER_PACKAGE_REPLACED = 2

    fun rearmConditions(application: PlandoApplication, trigger: Int) {
        if (trigger != TRIGGER_CARD_CLOCK) {
            @Suppress("UNCHECKED_CAST")
            val plans = PlanRepository.plansFlow.value as List<Plan>
            application.getConditionScheduler().onPlansChanged(emptyList(), plans)
        }
        CardSync.sync()
    }
}
