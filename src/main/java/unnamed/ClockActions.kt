package unnamed

/*
 * ActionCoroutine kind 0's five-way clock pick: the picked ClockActionKind becomes one ClockAction, which the pick's callback
 * is handed (a timer carries its length in milliseconds).
 */

/** What the clock pick offers, in the order kind 0 maps them. */
enum class ClockActionKind { CREATE_ALARM, TIMER, VIEW_ALARMS, SHOW_TIMERS, DISMISS_ALARM }

/** One picked clock action. */
sealed interface ClockAction

object CreateAlarmAction : ClockAction

class TimerAction(@JvmField val millis: Long) : ClockAction

object ViewAlarmsAction : ClockAction

object ShowTimersAction : ClockAction

object DismissAlarmAction : ClockAction
